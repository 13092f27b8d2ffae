/*
 * Converts a PromotionRecord into a Promotion. It copies id, purchase details and uuid, and wraps
 * the primary and secondary assets.
 */
@file:JvmName("MembershipSettingsFragment")

package o

import com.calmevan.browse.components.core.dto.Assets
import com.calmevan.browse.components.core.dto.Promotion

fun PromotionRecord.toPromotion(): Promotion {
    val id = this.id
    val purchaseDetailsMap = this.purchaseDetailsMap
    val uuid = this.uuid
    // The fourth promotion field is resolved through the record's dispatch helper.
    val uniqueKey = PromotionRecord.dispatch(
        arrayOf<Any?>(this),
        305206954,
        -305206954,
        System.identityHashCode(this),
    ) as String
    val primaryAsset = this.primaryAsset
    val secondaryAsset = this.secondaryAsset
    // Only the first two Assets slots are filled; the other three are always null.
    val assets = Assets(primaryAsset, secondaryAsset, null, null, null)
    return Promotion(id, purchaseDetailsMap, uuid, uniqueKey, assets)
}
