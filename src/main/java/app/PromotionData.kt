package app

/**
 * The promotion shown by a PROMOTION module; size is the "large", "medium" or "small" label of the
 * item's option.
 */
data class PromotionData(
    val id: String,
    val name: String,
    val imageUrl: String,
    val destinationUrl: String,
    val imageAltText: String?,
    val size: String
)
