/*
 * Supplies a fixed list of interest answer models. build resolves each label, and for three
 * entries a tooltip subText, through the injected StringResources. It pairs each one with an icon
 * from SurveyResources and a literal key. Each call returns a new list of thirteen items in a set
 * order, all with the TITLE_WIDTH_TOOLTIP_AND_CAPTION card style and a column span of 1. No state
 * is kept between calls apart from the resources dependency.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

class SurveyResponses @InjectConstructor constructor(private val resources: StringResources) {

    /**
     * Entries come out in list order, with strength first and outdoor_walking last. Only
     * hiit_cardio, bike_bootcamp and the entry keyed bootcamp set subText, and the other ten leave
     * it at the model's default. Keys are plain literals that are not derived from resource names,
     * so the tread bootcamp entry carries the key bootcamp, and code that matches on keys must use
     * these exact strings.
     */
    fun build(): List<SurveyResponseDomainModel> {
        // Each build makes sixteen getString calls, thirteen for labels and three for tooltips,
        // with no caching between builds. A new entry needs icon, text, cardStyle, key and
        // columnSpan, while subText may be left out, as the ten entries without tooltips show.
        return listOf(
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_strength,
                text = resources.getString(SurveyResources.strings.interest_survey_response_strength),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "strength",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_toning,
                text = resources.getString(SurveyResources.strings.interest_survey_response_toning),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "toning",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_yoga,
                text = resources.getString(SurveyResources.strings.interest_survey_response_yoga),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "yoga",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_meditation,
                text = resources.getString(SurveyResources.strings.interest_survey_response_meditation),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "meditation",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_stretching,
                text = resources.getString(SurveyResources.strings.interest_survey_response_stretching),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "stretching",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_hiit_cardio,
                text = resources.getString(SurveyResources.strings.interest_survey_response_hiit_cardio),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                subText = resources.getString(SurveyResources.strings.interest_survey_response_hiit_cardio_tooltip),
                key = "hiit_cardio",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_indoor_cycling,
                text = resources.getString(SurveyResources.strings.interest_survey_response_indoor_cycling),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "indoor_cycling",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_bike_bootcamp,
                text = resources.getString(SurveyResources.strings.interest_survey_response_bike_bootcamp),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                subText = resources.getString(SurveyResources.strings.interest_survey_response_bike_bootcamp_tooltip),
                key = "bike_bootcamp",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_tread_bootcamp,
                text = resources.getString(SurveyResources.strings.interest_survey_response_tread_bootcamp),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                subText = resources.getString(SurveyResources.strings.interest_survey_response_tread_bootcamp_tooltip),
                key = "bootcamp",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_outdoor_running,
                text = resources.getString(SurveyResources.strings.interest_survey_response_outdoor_running),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "outdoor_running",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_treadmill_running,
                text = resources.getString(SurveyResources.strings.interest_survey_response_treadmill_running),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "treadmill_running",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_indoor_walking,
                text = resources.getString(SurveyResources.strings.interest_survey_response_indoor_walking),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "indoor_walking",
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                icon = SurveyResources.icons.ic_interest_outdoor_walking,
                text = resources.getString(SurveyResources.strings.interest_survey_response_outdoor_walking),
                cardStyle = CardStyle.TITLE_WIDTH_TOOLTIP_AND_CAPTION,
                key = "outdoor_walking",
                columnSpan = 1
            )
        )
    }
}
