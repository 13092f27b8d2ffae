package app

/**
 * Model of a PROMOTION module: the module's id and slug and its one promotion.
 */
data class PromotionModuleModel(
    val id: String,
    val slug: String,
    val data: PromotionData
) : PolarisModuleModel
