/*
 * Shows and dismisses the quick-start bottom sheet on the activity's fragment manager, matching it
 * by its fragment tag. Discipline selection and back navigation go through the injected
 * ScreenNavigator instead.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment
import com.calmevan.navigation.common.NavigationSource

public class JustWorkoutNavigatorImpl @InjectConstructor constructor(private val activity: FragmentActivity, private val helper: ScreenNavigator) : JustWorkoutNavigator {
    public override fun dismissQuickStart() {
        dismissFragment(this.activity, QuickStartWorkoutBottomSheetFragment.fragmentTag())
    }

    public override fun showQuickStart(source: NavigationSource) {
        // The same tag is passed to dismissQuickStart, which is how it finds this sheet again.
        QuickStartWorkoutBottomSheetFragment.newInstance(source).show(this.activity.supportFragmentManager, QuickStartWorkoutBottomSheetFragment.fragmentTag())
    }

    public override fun showSelectDiscipline(source: NavigationSource, flag: Boolean) {
        // Closes any open quick-start sheet before the discipline screen is pushed, so the sheet
        // does not stay on top of it.
        dismissQuickStart()
        this.helper.navigateTo(JustWorkoutSelectDisciplineFragment.newInstance(source, flag) as Fragment, JustWorkoutSelectDisciplineFragment.fragmentTag())
    }

    public override fun goBack() {
        this.helper.navigateBack()
    }
}
