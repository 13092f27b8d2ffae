/*
 * Navigation callbacks a survey flow uses to go back, close, advance, finish, open recommendations
 * or show the survey screen.
 */
package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.navigation.common.NavigationSource

public interface SurveyFlowActions {
  public fun navigateBack()

  public fun closeFlow()

  public fun launchNextStep()

  public fun finishFlow()

  public fun launchRecommendations(
    recommendations: List<SurveyRecommendationDomainModel>,
    source: NavigationSource,
  )

  /**
   * Callers that omit addToBackStack pass false.
   */
  public fun launchSurveyFragment(addToBackStack: Boolean = false)
}
