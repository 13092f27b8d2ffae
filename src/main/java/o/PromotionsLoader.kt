/*
 * Fetches promotions and narrows them to one response holding the last data entry plus the target
 * audience, wrapped in an Outcome.
 */
package o

import com.calmevan.browse.components.core.dto.PromotionResponse
import timber.log.Timber

class PromotionsLoader @Injectable constructor(private val repository: PromotionsRepository) {

    suspend fun load(): Outcome<PromotionResponse?, Throwable>? {
        val result = runCatching { repository.fetchPromotions() }

        if (result.isSuccess) {
            result.getOrNull()?.let { promotions ->
                val filteredPromotion = promotions.data.lastOrNull()?.let {
                    PromotionResponse(it, promotions.targetAudience)
                }
                return Outcome.Success(filteredPromotion)
            }
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            Timber.e(exception)
            return Outcome.Failure(exception)
        }
        // Reached only when the fetch succeeds but returns null.
        return null
    }
}
