package o

import com.calmevan.browse.components.core.dto.PromotionsResponse

/**
 * Source of the digital promotions; null when there are none for this device.
 */
interface PromotionsRepository {
    suspend fun fetchPromotions(): PromotionsResponse?
}
