/*
 * Retrofit service with one suspending GET that returns the user's free-trial eligibility
 * response.
 */
package o

import com.calmevan.billing.core.freetrialeligibility.dto.FreeTrialEligibilityResponse

import retrofit2.http.GET

interface FreeTrialEligibilityApi {
  @GET("api/user/free_trial_eligibility")
  suspend fun getFreeTrialEligibility(): FreeTrialEligibilityResponse
}
