package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import javax.inject.Inject

/**
 * The coach home's navigator, as the coach's modals receive it: a completed workout opens its class
 * details modal over the activity's screens, as app.DefaultBrowseNavigator.openClass shows a class.
 */
class HomeFragmentNavigator @Inject constructor(private val activity: FragmentActivity) {

    fun openClassDetails(classId: String) {
        ClassDetailsParentFragment.newInstance(
            ClassDetailsParameter(classId, NavigationTracker(NavigationSource.VirtualCoach), ClassSourceProperties())
        ).show(activity.supportFragmentManager, ClassDetailsFragment::class.simpleName)
    }
}
