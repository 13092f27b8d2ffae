/*
 * Display contract for survey recommendations: a caller can show an error, an empty state or
 * recommendations with their navigation source, refresh, dismiss, or open the survey fragment.
 */
package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.navigation.common.NavigationSource

interface SurveyRecommendationsView {
    fun showError()
    fun showEmptyState()
    fun showRecommendations(surveyRecommendations: List<SurveyRecommendationDomainModel>, triggeredBy: NavigationSource)
    fun dismiss()
    fun refresh()
    fun launchSurveyFragment(fromStack: Boolean = false)
}
