/*
 * Declares a source of conditions and survey recommendations: two Boolean status flows, a refresh
 * trigger, suspending reads returning Preferences, a readiness check and a locale-keyed query.
 */
package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import kotlinx.coroutines.flow.Flow
import o.SurveyQuestion as NotCondition
import androidx.datastore.preferences.core.Preferences

interface KotshiWeightInfoSummaryDataJsonAdapter {
    /**
     * NotCondition is an import alias for SurveyQuestion.
     */
    fun conditions(): List<NotCondition>

    fun statusFlow(): Flow<Boolean>

    fun statusFlowAlt(): Flow<Boolean>

    fun refresh()

    suspend fun queryStatus(): Preferences

    suspend fun loadStatus(): Preferences

    suspend fun query(
        locales: Map<String, Any?>,
        waitForRefresh: Boolean,
    ): List<SurveyRecommendationDomainModel>

    suspend fun isReady(): Boolean
}
