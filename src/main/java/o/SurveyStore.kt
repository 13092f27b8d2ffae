package o

import kotlinx.coroutines.flow.Flow

/** Store of the user's survey answers and of the day the daily recommendation was last shown. */
interface SurveyStore {
    suspend fun saveAnswers(answers: Map<String, Any?>)

    fun answers(): Flow<Map<String, Any?>?>

    suspend fun saveDailyTimestamp()

    fun todayFilter(): Flow<Boolean>

    fun refresh()
}
