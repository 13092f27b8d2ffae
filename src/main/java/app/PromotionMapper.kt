/*
 * Turns a promotion module into a PromotionModel, or null when the module, its first item or that
 * item's data is not a promotion. Only the first item and its first option are read, and the
 * option becomes a lowercase size label in the PromotionContent.
 */
package app

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleItemOption
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisModuleViewType
import com.raltabex.dto.polaris.PolarisPromotion

class PromotionMapper @Inject constructor() : Mapper<PolarisModule, ModuleModel?> {
    // region: Mapper

    override fun map(input: PolarisModule): ModuleModel? {
        // Every view type other than PROMOTION gives null before the items are read.
        if (input.moduleViewType != PolarisModuleViewType.PROMOTION) return null

        // An empty data list gives null; items after the first are ignored.
        val firstItem = input.data.firstOrNull() ?: return null
        if (firstItem.itemViewType != PolarisModuleItemViewType.PROMOTION) return null

        // If the item data is not a PolarisPromotion, the safe cast gives null, so map returns
        // null rather than throwing.
        return (firstItem.data as? PolarisPromotion)?.let { polarisPromotion ->
            val itemOption = firstItem.options?.firstOrNull()
            PromotionModel(
                id = input.id,
                slug = input.slug,
                promotion = createValidator(polarisPromotion, itemOption)
            )
        }
    }

    // endregion

    private fun createValidator(
        polarisPromotion: PolarisPromotion,
        option: PolarisModuleItemOption?
    ) = PromotionContent(
        id = polarisPromotion.id,
        name = polarisPromotion.name,
        imageUrl = polarisPromotion.imageUrl,
        destinationUrl = polarisPromotion.destinationUrl,
        altText = polarisPromotion.imageAltText,
        sizeLabel = option.sizeLabel
    )

    /**
     * Map item options into an appropriate string value for their size
     */
    private val PolarisModuleItemOption?.sizeLabel: String
        get() = when (this) {
            // For example, LARGE gives "large", while null or any option not listed here gives
            // "unknown".
            PolarisModuleItemOption.LARGE -> "large"
            PolarisModuleItemOption.MEDIUM -> "medium"
            PolarisModuleItemOption.SMALL -> "small"
            else -> "unknown"
        }

    companion object
}
