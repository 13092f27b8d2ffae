/*
 * Turns a PolarisModuleItem into an ItemDescriptor in two steps: the item's view type is mapped to
 * a small code, and that code picks which injected collaborator builds the descriptor; unknown
 * view types yield null.
 */
package o

import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType

class AttributeKeyMapping @InjectConstructor constructor(private val layoutProvider: ItemLayoutProvider, private val formatter: ItemFormatter, private val textProvider: ItemTextProvider, private val iconProvider: ItemIconProvider, private val carouselRenderer: CarouselRenderer, private val permissionChecker: PermissionChecker) {

    fun describe(item: PolarisModuleItem): ItemDescriptor? {
        // Codes run from 1 to 5, and any other view type gets 0, which falls through to null in
        // the dispatch below.
        var triggerContextMenu = when (item.itemViewType) {
            PolarisModuleItemViewType.CLASS_THUMBNAIL -> 1
            PolarisModuleItemViewType.PROGRAM_IN_PROGRESS -> 2
            PolarisModuleItemViewType.CHALLENGE -> 3
            PolarisModuleItemViewType.CHIP -> 4
            PolarisModuleItemViewType.IMAGE -> 5
            else -> 0
        }
        return when (triggerContextMenu) {
            1 -> layoutProvider.describe(item)
            2 -> formatter.format(item)
            // For challenges, a positive isAllowed check suppresses the descriptor, and only a
            // refusal lets iconProvider build one.
            3 -> if (permissionChecker.isAllowed(SubtitleSelectionDialog.getMisoSoup() as ActionTarget)) {
                null
            } else {
                iconProvider.icon(item)
            }
            4 -> carouselRenderer.render(item)
            5 -> textProvider.text(item)
            else -> null
        }
    }
}
