/*
 * Maps a PromotionSource to a Promotion, copying its id and texts and placing the image and link
 * URLs in Assets with three null slots.
 */
package o

import com.calmevan.browse.components.core.dto.Assets
import com.calmevan.browse.components.core.dto.Promotion

fun PromotionSource.toPromotion(): Promotion {
    return Promotion(
        id,
        title,
        subtitle,
        description,
        Assets(
            imageUrl,
            linkUrl,
            null,
            null,
            null
        )
    )
}
