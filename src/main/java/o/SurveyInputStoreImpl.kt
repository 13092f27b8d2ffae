/*
 * Stores a survey answer map as a JSON string and a recommendation timestamp in a settings store,
 * under keys named after the session key from stub. Reads return Flows that map each settings
 * snapshot through the key fields, and refreshKeys rebuilds those keys from a fresh session key.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

internal class SurveyInputStoreImpl @Injected constructor(
    private val source: SettingsStore<Settings>,
    private val jsonHelper: JsonHelper,
    private val stub: ActivityLauncher
) : SurveyInputStore {
    private var sessionKey = stub.currentKey()
    private var surveyChannel = createSurveyChannel()
    /**
     * Built after surveyChannel because its name embeds that key's string form.
     */
    private var timestampChannel = createTimestampChannel()

    override suspend fun saveSurveyInput(payload: Map<String, Any>) {
        val serialized = jsonHelper.serialize<Map<String, Any>>(payload)
        source.edit { settings ->
            settings.set(surveyChannel, serialized)
        }
    }

    override fun surveyInput(): Flow<Map<String, Any>?> =
        source.data().map { envelope ->
            envelope.get(surveyChannel)?.let { jsonHelper.deserialize<Map<String, Any>>(it) }
        }

    override suspend fun updateRecommendationTimestamp() {
        source.edit { settings ->
            settings.set(timestampChannel, DateTime.now().toString())
        }
    }

    // True when no timestamp is stored yet or the stored one lies before the start of today.
    override fun shouldShowRecommendation(): Flow<Boolean> {
        // Computed once when the Flow is created, so later emissions still compare against that
        // same day.
        val today = DateTime.now().withTimeAtStartOfDay()
        return source.data().map { envelope ->
            envelope.get(timestampChannel)?.let { DateTime.parse(it).isBefore(today) } ?: true
        }
    }

    override fun refreshKeys() {
        sessionKey = stub.currentKey()
        // Same order as initialization, because the timestamp key depends on the new survey key.
        surveyChannel = createSurveyChannel()
        timestampChannel = createTimestampChannel()
    }

    private fun createSurveyChannel() = SettingsKeys.stringKey("survey_input_$sessionKey")
    private fun createTimestampChannel() = SettingsKeys.stringKey("daily_recommendation_timestamp_$surveyChannel")
}
