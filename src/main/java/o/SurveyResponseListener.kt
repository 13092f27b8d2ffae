package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

/**
 * The response parameter is non-null, so implementations need no null check.
 */
internal interface SurveyResponseListener {
    /**
     * Called when the user responds to a survey.
     */
    fun onSurveyResponse(response: SurveyResponseDomainModel)
}
