/*
 * Guides a user through a list of privacy questions and submits the answers as settings.
 * setLocation must run before loadQuestions, which fetches questions for that location and resets
 * to the first one. Each answerQuestion call stores one Boolean per key of the current question
 * and advances. On the last question it sends all stored answers through settingsApi, and the
 * questions, position and submit outcome are exposed as read-only StateFlows.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.Privacy
import com.raltabex.dto.SettingsPutBody
import java.io.IOException
import java.lang.reflect.Type
import kotlin.math.max
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrivacyQuestionsStore @InjectConstructor constructor(
    private val locationService: ProfileLocationService,
    private val settingsApi: SettingsApi,
    private val jsonHelper: JsonHelper
) {
    private val _questions = MutableStateFlow<List<PrivacyQuestion>>(emptyList())
    val questions = _questions.asStateFlow()

    private val _currentIndex = MutableStateFlow(0)
    val currentIndex = _currentIndex.asStateFlow()

    private val _submitState = MutableStateFlow<SubmitState<Boolean, Throwable>?>(null)
    val submitState = _submitState.asStateFlow()

    /**
     * Keyed by question key; a repeated answer overwrites the earlier one, and loadQuestions does
     * not clear this map.
     */
    private val answers = mutableMapOf<String, Boolean>()
    private var location: LocationInfo? = null

    suspend fun loadQuestions(token: String?) {
        if (token == null) return
        // The throw fires only when no location is set, because the run block yields Unit rather
        // than null. A null longitude is sent as an empty string.
        location?.run {
            val questionsDTO = locationService.fetchQuestions(
                token = token,
                country = latitude,
                stateOrProvince = longitude ?: ""
            )
            _questions.value = questionsDTO.mapToPrivacyQuestions()
            _currentIndex.value = 0
        } ?: throw IllegalStateException("Set Location Prior to initializing Privacy Questions")
    }

    fun previousQuestion() {
        // Clamped so index 0 stays 0; answers already recorded are kept until answered again.
        _currentIndex.value = max(0, _currentIndex.value - 1)
    }

    fun setLocation(latitude: String, longitude: String?) {
        location = LocationInfo(latitude, longitude)
    }

    /**
     * Needs loaded, non-empty questions, since collectAnswers indexes the current one. With three
     * questions, answering at index 2 gives nextIndex 3, past lastIndex 2, so the answers are
     * submitted and the index stays 2.
     */
    suspend fun answerQuestion(source: AnswerSource, token: String?) {
        collectAnswers(source)

        val nextIndex = _currentIndex.value + 1
        if (nextIndex > _questions.value.lastIndex) {
            submitAnswers(token)
        } else {
            _currentIndex.value = nextIndex
        }
    }

    private fun collectAnswers(source: AnswerSource) {
        _questions.value[_currentIndex.value].keys().forEach { key ->
            answers[key] = source.answer()
        }
    }

    private suspend fun submitAnswers(token: String?) {
        // Reset to Idle first, so a null token leaves it Idle with nothing sent; only IOException
        // becomes Failure, and other exceptions reach the caller.
        _submitState.value = SubmitState.Idle
        if (token == null) return
        try {
            val body = buildSettingsBody(answers)
            settingsApi.putSettings(token = token, body = body)
            _submitState.value = SubmitState.Success(true)
        } catch (e: IOException) {
            _submitState.value = SubmitState.Failure(e)
        }
    }

    @Throws(IOException::class)
    private fun buildSettingsBody(answers: Map<String, Boolean>): SettingsPutBody {
        // Resolves the Java type of Map<String, Boolean> used to serialize the answers
        val type = typeOf<Map<String, Boolean>>()
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argumentType = projection.type
                    ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
                // Each argument is erased to its boxed Java class, so the serializer gets Map with
                // String and Boolean arguments.
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            ParameterizedTypeFactory.create(Map::class.java, *typeArguments)
        }
        // The answers map is serialized to JSON and read back as a Privacy object.
        return SettingsPutBody(
            privacy = jsonHelper.deserialize(
                jsonHelper._serialize(answers, javaType),
                Privacy::class.java
            )
        )
    }
}
