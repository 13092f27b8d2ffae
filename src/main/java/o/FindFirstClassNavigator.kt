package o

import androidx.fragment.app.FragmentActivity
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
        // The tag lookup keeps repeated calls from stacking a second modal.
        if (activity.findModalFragment(FindFirstClassStartModalFragment.tag()) == null) {
            FindFirstClassStartModalFragment.newInstance().show(
                activity.supportFragmentManager,
                FindFirstClassStartModalFragment.tag()
            )
        }
    }

    override fun onDismissFindFirstClassModal() {
        // The safe call makes this a no-op when the modal is not showing.
        activity.findModalFragment(FindFirstClassStartModalFragment.tag())?.dismiss()
    }

    override fun onProceedToSurvey(resetState: Boolean) {
        // Always pushes a newly created survey fragment, whatever resetState is.
        navigator.navigateTo(FindFirstClassSurveyFragment())
    }

    override fun onDismissSurvey() {
        navigator.navigateBack(null)
    }

    override fun onProceedToResults(
        surveyRecommendations: List<SurveyRecommendationDomainModel>,
        navigationSource: NavigationSource
    ) {
        // The recommendations and source are passed through unchanged to the results screen.
        navigator.navigateTo(
            SurveyResultsFragment.newInstance(
                surveyRecommendations,
                navigationSource
            )
        )
    }

    /**
     * Same back navigation as dismissing the survey.
     */
    override fun onReturnToClassLibrary() {
        navigator.navigateBack(null)
    }
}
