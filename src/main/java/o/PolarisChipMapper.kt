/*
 * Turns a Polaris module item into a chip model, returning null when the item is not a chip or its
 * data is not a PolarisChip.
 */
package o

import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType

class PolarisChipMapper @Inject constructor(
    @JvmField val urlFilter: UrlFilter,
) : PolarisItemMapper {
    override fun map(
        item: PolarisModuleItem,
    ): PolarisItemModel? {
        if (item.itemViewType != PolarisModuleItemViewType.CHIP) return null

        // A chip whose destination URL urlFilter rejects also yields null, so it is left out.
        return ((item.data as? PolarisChip)
            ?.takeIf { chip -> urlFilter.accepts(chip.destinationUrl) }
            ?.let { chip -> ChipItemModel(item.id, chip.toChipInfo()) })
    }

    private fun PolarisChip.toChipInfo() = ChipInfo(
        id,
        destinationUrl,
        text,
        imageUrl,
    )
}
