/*
 * Drives discipline-choosing navigation for one activity. A bottom-sheet picker is shown and
 * dismissed through the activity's fragment manager under one shared tag. The full selection
 * screen and back navigation go through the injected screen navigator. Opening the full selection
 * first dismisses the picker, so the sheet does not stay above the new screen.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.navigation.common.NavigationSource

class DisciplineNavigator @Injected constructor(private val activity: FragmentActivity, private val validator: ScreenNavigator) : DisciplineNavigation {
    companion object {
        private var counterA = 1
        private var counterB = 0
    }

    override fun dismissDisciplinePicker() {
        val i = counterA + 63
        counterB = i % 128
        val i1 = i % 2
        // Dismissal finds the sheet by the same tag that showDisciplinePicker registers it under,
        // so both methods must keep using fragmentTag().
        activity.dismissFragment(JustWorkoutDisciplineBottomSheetFragment.fragmentTag())
    }

    override fun showDisciplinePicker(source: NavigationSource) {
        val i = counterA + 49
        counterB = i % 128
        // The source is handed to the sheet, so the sheet receives where it was opened from.
        JustWorkoutDisciplineBottomSheetFragment.newInstance(source).show(activity.supportFragmentManager, JustWorkoutDisciplineBottomSheetFragment.fragmentTag())
        val i1 = counterA + 65
        counterB = i1 % 128
    }

    override fun openDisciplineSelection(source: NavigationSource, isBrowseClasses: Boolean) {
        (counterA + 57).let {
            counterB = it % 128
            (it % 2)
        }.also {
            dismissDisciplinePicker()
            // isBrowseClasses is passed to the selection fragment unchanged; this class never
            // reads it.
            validator.open(JustWorkoutSelectDisciplineFragment.newInstance(source, isBrowseClasses), JustWorkoutSelectDisciplineFragment.fragmentTag())
            (counterB + 99).let {
                counterA = it % 128
                it % 2
            }
        }
    }

    override fun goBack() {
        (counterA + 47).let {
            counterB = it % 128
            it % 2
        }
        // Back handling is left wholly to the navigator; the activity's fragment manager is not
        // touched here.
        validator.back()
        (counterB + 77).let {
            counterA = it % 128
            it % 2
        }
    }
}
