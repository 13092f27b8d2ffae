/*
 * Declares a survey source. Suspend calls load or refresh the survey, check completion and fetch
 * recommendations for given metadata, while two flows report availability and completion.
 */
package common

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import kotlinx.coroutines.flow.Flow

interface SurveyRecommendationRepository {
    fun questions(): List<SurveyQuestion>
    suspend fun loadSurvey(): SurveyData
    suspend fun isSurveyCompleted(): Boolean
    fun clear()
    fun observeSurveyAvailable(): Flow<Boolean>
    fun observeSurveyCompleted(): Flow<Boolean>
    suspend fun getRecommendations(metadata: Map<String, Any>, isSaved: Boolean): List<SurveyRecommendationDomainModel>
    suspend fun refreshSurvey(): SurveyData
}
