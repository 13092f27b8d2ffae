/*
 * Supplies the fixed list of three intensity answers, low, medium and high, for an interest
 * survey. Their titles are resolved through the injected string source.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

class SurveyResponseProvider @Injected constructor(private val stringSource: StringResolver) {
    fun surveyResponses(): List<SurveyResponseDomainModel> {
        // Titles are looked up again on every call. The last argument rises from 1 to 3 in the
        // same order as the list.
        return listOf(
            SurveyResponseDomainModel(null, this.stringSource.getString(R.string.interest_survey_response_low_intensity_title), null, null, "low", ResponseStyle.TITLE_ONLY, false, ResponseWidth.FULL_WIDTH, 1),
            SurveyResponseDomainModel(null, this.stringSource.getString(R.string.interest_survey_response_medium_intensity_title), null, null, "medium", ResponseStyle.TITLE_ONLY, false, ResponseWidth.FULL_WIDTH, 2),
            SurveyResponseDomainModel(null, this.stringSource.getString(R.string.interest_survey_response_high_intensity_title), null, null, "high", ResponseStyle.TITLE_ONLY, false, ResponseWidth.FULL_WIDTH, 3)
        )
    }
}
