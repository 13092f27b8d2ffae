/*
 * Declares a contract for components that handle one survey response per process call.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

interface SurveyResponseHandler {
    fun process(surveyResponse: SurveyResponseDomainModel)
}
