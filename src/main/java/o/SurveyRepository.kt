/*
 * Stores one user's survey answers as JSON, plus a daily timestamp, in a preferences DataStore.
 * The keys are built from the session's user ID and rebuilt by refresh. Answers pass through
 * JsonHelper with a Map<String, Any> type. todayFilter compares the stored timestamp with the
 * start of today.
 */
package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences as Prefs
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calmevan.network.http.serialization.JsonHelper
import com.squareup.moshi.Types as ParameterizedTypes
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

class SurveyRepository @Inject constructor(
    private val dataStore: DataStore<Prefs>,
    private val jsonHelper: JsonHelper,
    private val userSession: UserSession,
) : SurveyStore {
    private var userId = userSession.userId()
    /**
     * The key embeds the current user ID, so user 42 maps to "survey_input_42" and each user's
     * answers sit under a separate entry.
     */
    private var surveyInputPref = surveyInputKey()
    private var timestampPref = timestampKey()

    private fun surveyInputKey(): Prefs.Key<String> =
        stringPreferencesKey("survey_input_$userId")

    private fun timestampKey(): Prefs.Key<String> =
        stringPreferencesKey("daily_recommendation_timestamp_$surveyInputPref")

    /**
     * Builds the Java type of the stored answers map for [JsonHelper].
     */
    private fun answersType(): Type {
        val type = typeOf<Map<String, Any>>()
        return if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                // Each type argument becomes its erased boxed class, so Map<String, Any> turns
                // into Map<String, Object> for JsonHelper.
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            ParameterizedTypes.newParameterizedType(Map::class.java, *typeArguments)
        }
    }

    override suspend fun saveAnswers(answers: Map<String, Any?>) {
        val json = jsonHelper._serialize(answers, answersType())
        dataStore.edit { it[surveyInputPref] = json }
    }

    override fun answers(): Flow<Map<String, Any?>?> =
        dataStore.data.map { prefs ->
            prefs[surveyInputPref]?.let {
                jsonHelper._deserialize(it, answersType()) as Map<String, Any?>?
            }
        }

    override suspend fun saveDailyTimestamp() {
        dataStore.edit {
            it[timestampPref] = DateTime.now().toString()
        }
    }

    override fun todayFilter(): Flow<Boolean> {
        // Midnight is fixed once, when the flow is built. Each emission is true when no timestamp
        // is stored or the stored time is before that midnight: a save at 23:00 yesterday gives
        // true, and one at 08:00 today gives false.
        val time = DateTime.now().withTimeAtStartOfDay()
        return dataStore.data.map { prefs ->
            prefs[timestampPref]?.let { DateTime.parse(it) }?.isBefore(time) ?: true
        }
    }

    /**
     * Reloads the user ID from the user session and rebuilds the
     * user-dependent preference keys.
     */
    override fun refresh() {
        userId = userSession.userId()
        surveyInputPref = surveyInputKey()
        // timestampKey reads surveyInputPref, so it must run after the survey key is rebuilt.
        timestampPref = timestampKey()
    }
}
