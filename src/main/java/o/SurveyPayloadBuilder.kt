package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

class SurveyPayloadBuilder @Injectable constructor() {
    fun buildRequestMap(
        tags: List<SurveyTag>,
        answersMap: Map<String, List<SurveyResponseDomainModel>>,
        appendAnswers: Boolean
    ): Map<String, Any> {
        val payloadMap = HashMap<String, Any>()
        payloadMap["refresh"] = appendAnswers
        payloadMap["version"] = 2

        answersMap.forEach { (key, value) -> // Map of QuestionKey to List<SurveyResponseDomainModel>
            val isTag = isTagQuestion(key, tags)
            // Skipped here because its answers are written when the "intensity" key is handled.
            if (key == "workout_preferences") {
                // Reported together with the intensity answer.
                return@forEach
            }
            if (key == "intensity") {
                val intensity = value.first().answer()
                // Pairs each workout type with the one intensity. For example, types A and B with
                // intensity "high" give two maps, both with "high". first() throws if the
                // intensity list is empty; without a "workout_preferences" entry none is sent.
                val preferences = answersMap.entries.firstOrNull { it.key == "workout_preferences" }?.value ?: return@forEach
                payloadMap["workout_preferences"] = preferences.map { obj -> mapOf("workout_type" to obj.answer(), "intensity" to intensity) }
            } else if (isTag && value.size == 1) {
                // A tag-related question reports the answer value as a single string. Otherwise, the answer values will be reported as a list of strings.
                payloadMap[key] = value.first().answer()
            } else {
                // A single "empty_list" answer is sent as an empty list.
                if (value.size == 1 && value.first().answer() == "empty_list") {
                    payloadMap[key] = listOf<Any>()
                } else {
                    payloadMap[key] = value.map { it.answer() }
                }
            }
        }

        return payloadMap
    }

    companion object
}
