/*
 * Supplies the fixed set of answer options for a workout-duration survey. There are six ranges,
 * from the shortest up to over ninety minutes. Each option takes its title and its shared subtitle
 * from the string provider, and they all use the title-with-caption layout.
 */
package app

import app.ResourceProvider as StringProvider
import com.calmevan.findfirstclass.SurveyResponseDomainModel

/**
 * The provider is the only dependency. It is used only to look up localized strings by resource
 * id.
 */
class SurveyResponses @Injected constructor(private val provider: StringProvider) {

    /**
     * A new list is built on every call, and strings are looked up each time, so the titles and
     * bodies reflect the resources at call time. Position runs from 1 to 6 in the same order as
     * the list. The name values are fixed literals, not localized, unlike title and body.
     */
    fun buildSurveys(): List<SurveyResponseDomainModel> =
        listOf(
            SurveyResponseDomainModel(
                title = provider.getString(R.string.duration_survey_response_5_to_10_mins_title),
                body = provider.getString(R.string.duration_survey_response_mins_subtitle),
                name = "5_to_20_minutes",
                surveyIdentifier = SurveyResponseLayout.TITLE_WITH_CAPTION,
                position = 1
            ),
            SurveyResponseDomainModel(
                title = provider.getString(R.string.duration_survey_response_20_to_30_mins_title),
                body = provider.getString(R.string.duration_survey_response_mins_subtitle),
                name = "20_to_30_minutes",
                surveyIdentifier = SurveyResponseLayout.TITLE_WITH_CAPTION,
                position = 2
            ),
            SurveyResponseDomainModel(
                title = provider.getString(R.string.duration_survey_response_30_to_45_mins_title),
                body = provider.getString(R.string.duration_survey_response_mins_subtitle),
                name = "30_to_45_minutes",
                surveyIdentifier = SurveyResponseLayout.TITLE_WITH_CAPTION,
                position = 3
            ),
            SurveyResponseDomainModel(
                title = provider.getString(R.string.duration_survey_response_45_to_60_mins_title),
                body = provider.getString(R.string.duration_survey_response_mins_subtitle),
                name = "45_to_60_minutes",
                surveyIdentifier = SurveyResponseLayout.TITLE_WITH_CAPTION,
                position = 4
            ),
            SurveyResponseDomainModel(
                title = provider.getString(R.string.duration_survey_response_60_to_90_mins_title),
                body = provider.getString(R.string.duration_survey_response_mins_subtitle),
                name = "60_to_90_minutes",
                surveyIdentifier = SurveyResponseLayout.TITLE_WITH_CAPTION,
                position = 5
            ),
            SurveyResponseDomainModel(
                title = provider.getString(R.string.duration_survey_response_over_90_mins_title),
                body = provider.getString(R.string.duration_survey_response_mins_subtitle),
                name = "over_90_minutes",
                surveyIdentifier = SurveyResponseLayout.TITLE_WITH_CAPTION,
                position = 6
            )
        )
}
