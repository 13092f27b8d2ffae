package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.navigation.common.NavigationSource

/** The find-first-class flow's steps, as FindFirstClassNavigator takes them. */
interface FindFirstClassRouter {
    fun onShowFindFirstClassModal()
    fun onDismissFindFirstClassModal()
    fun onProceedToSurvey(resetState: Boolean)
    fun onDismissSurvey()
    fun onProceedToResults(surveyRecommendations: List<SurveyRecommendationDomainModel>, navigationSource: NavigationSource)
    fun onReturnToClassLibrary()
}
