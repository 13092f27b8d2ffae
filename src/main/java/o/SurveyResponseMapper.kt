/*
 * Builds the music-genre answer list for a survey: eleven SurveyResponseDomainModel entries in a
 * fixed order with "other" last. Each entry pairs a title looked up through the injected
 * ResourceProvider with a constant value string and ModelVersion.TITLE_ONLY. After building the
 * list, loadResponses updates tick, which lives in the companion and is shared by every instance,
 * and then returns the list.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

class SurveyResponseMapper @InjectConstructor constructor(private val provider: ResourceProvider) {

    /**
     * Titles are fetched again on every call, so each call yields a fresh list that reflects the
     * provider's current strings.
     */
    fun loadResponses(): List<SurveyResponseDomainModel> {
        // Each value is the suffix of its key, e.g. music_survey_response_r_and_b pairs with
        // "r_and_b"; keep the two matched when adding or renaming a genre.
        val list = listOf(
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_alternative),
                value = "alternative",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_classic_rock),
                value = "classic_rock",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_country),
                value = "country",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_electronic),
                value = "electronic",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_hip_hop),
                value = "hip_hop",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_indie),
                value = "indie",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_latin),
                value = "latin",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_pop),
                value = "pop",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_r_and_b),
                value = "r_and_b",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_rock),
                value = "rock",
                version = ModelVersion.TITLE_ONLY,
            ),
            SurveyResponseDomainModel(
                title = provider.getString(SurveyKeys.keys.music_survey_response_other),
                value = "other",
                version = ModelVersion.TITLE_ONLY,
            ),
        )
        // With counter still at its initial 1, i = 84 and tick = 84 % 128 = 84.
        val i = counter + 83
        tick = i % 128
        return list
    }

    companion object {
        /**
         * Only read here, so it keeps its initial value of 1.
         */
        private var counter = 1
        /**
         * Holds the last computed value, in 0..127.
         */
        private var tick = 0
    }
}
