/*
 * Routes the find-first-class flow between its screens. The start modal is shown and dismissed
 * through the activity's fragment manager, found by its tag. The survey and results screens are
 * pushed through the shared FragmentNavigator, and leaving either one pops its back stack.
 */
package o

import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.results.SurveyResultsFragment
import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalFragment
import com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment
import com.calmevan.navigation.common.NavigationSource

class FindFirstClassNavigator @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val navigator: FragmentNavigator
) : FindFirstClassRouter {
    override fun onShowFindFirstClassModal() {
        // The tag lookup keeps a repeated call from stacking a second modal. A fragment under that
        // tag that is not a ModalFragment counts as absent.
        if (activity.findModalFragment(FindFirstClassStartModalFragment.tagString()) == null) {
            FindFirstClassStartModalFragment.newInstance().show(
                activity.supportFragmentManager,
                FindFirstClassStartModalFragment.tagString()
            )
        }
    }

    override fun onDismissFindFirstClassModal() {
        // When no modal is present this does nothing.
        activity.findModalFragment(FindFirstClassStartModalFragment.tagString())?.dismiss()
    }

    override fun onProceedToSurvey(resetState: Boolean) {
        // Each call pushes a new survey fragment.
        navigator.show(FindFirstClassSurveyFragment())
    }

    override fun onDismissSurvey() {
        navigator.popBack()
    }

    override fun onProceedToResults(
        surveyRecommendations: List<SurveyRecommendationDomainModel>,
        navigationSource: NavigationSource
    ) {
        // The results screen is built from the given recommendations and navigation source.
        navigator.show(
            SurveyResultsFragment.create(
                surveyRecommendations,
                navigationSource
            )
        )
    }

    override fun onReturnToClassLibrary() {
        navigator.popBack()
    }
}

/** The modal shown under [tag], if any. */
private fun FragmentActivity.findModalFragment(tag: String): ModalFragment? =
    supportFragmentManager.findFragmentByTag(tag) as? ModalFragment
