package app

import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject

/**
 * Opens the goals screen that the activity_goal link leads to (ActivityGoalLinkHandler): the
 * manage-goals dialog, in the activity's container under its tag, with the link's source.
 */
class Navigator @Inject constructor(private val navigator: FragmentNavigator) {
    fun navigate(source: NavigationSource) {
        navigator.show(ManageGoalsFragment.newInstance(source), ManageGoalsFragment.TAG)
    }
}
