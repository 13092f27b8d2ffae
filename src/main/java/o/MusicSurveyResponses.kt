/*
 * Supplies the fixed set of answer choices for a music-genre survey question. Each choice pairs a
 * stable string id with a label looked up through the injected string resolver. All choices share
 * the title-only style and take one column, so they lay out as equal cells in whatever grid shows
 * them.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

/**
 * The injected resolver is used only to turn string resource ids into the labels shown for each
 * response.
 */
class MusicSurveyResponses @InjectConstructor constructor(private val view: StringResolver) {
    /**
     * Builds a new list on every call and resolves every label again, so the labels follow
     * whatever the resolver returns at call time. The eleven ids are in alphabetical order with
     * "other" last, and that order is the order of the returned list. For example, responses()[0]
     * has id "alternative" and responses()[10] has id "other". The ids are literals that do not
     * depend on the resolver, so only the labels vary between calls.
     */
    fun responses(): List<SurveyResponseDomainModel> {
        return listOf(
            SurveyResponseDomainModel(
                id = "alternative",
                label = view.getString(SurveyR.string.music_survey_response_alternative),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "classic_rock",
                label = view.getString(SurveyR.string.music_survey_response_classic_rock),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "country",
                label = view.getString(SurveyR.string.music_survey_response_country),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "electronic",
                label = view.getString(SurveyR.string.music_survey_response_electronic),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "hip_hop",
                label = view.getString(SurveyR.string.music_survey_response_hip_hop),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "indie",
                label = view.getString(SurveyR.string.music_survey_response_indie),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "latin",
                label = view.getString(SurveyR.string.music_survey_response_latin),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "pop",
                label = view.getString(SurveyR.string.music_survey_response_pop),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "r_and_b",
                label = view.getString(SurveyR.string.music_survey_response_r_and_b),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "rock",
                label = view.getString(SurveyR.string.music_survey_response_rock),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            ),
            SurveyResponseDomainModel(
                id = "other",
                label = view.getString(SurveyR.string.music_survey_response_other),
                style = SurveyResponseStyle.TITLE_ONLY,
                columnSpan = 1
            )
        )
    }
}
