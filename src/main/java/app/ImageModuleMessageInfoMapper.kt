package app

import com.raltabex.dto.homescreen.Interaction
import com.raltabex.dto.polaris.PolarisImageModuleItem
import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType

class ImageModuleMessageInfoMapper @Injectable constructor() : ModuleMessageInfoMapper {

    /**
     * Maps an image [PolarisModuleItem] to an [ImageModuleMessageInfo], wrapping the fields of its
     * [PolarisImageModuleItem] data in an [ImageContent]. Any other item maps to null.
     */
    override fun toMessageInfo(item: PolarisModuleItem): ModuleMessageInfo? {
        return when (item.itemViewType) {
            // An IMAGE item whose data is not a PolarisImageModuleItem also maps to null instead
            // of throwing.
            PolarisModuleItemViewType.IMAGE -> {
                (item.data as? PolarisImageModuleItem)?.let {
                    // A missing item action falls back to Interaction.UNKNOWN, so the result never
                    // carries a null action.
                    ImageModuleMessageInfo(
                        messageId = item.id,
                        imageContent = ImageContent(it.imageUrl, it.text, it.imageAltText),
                        action = item.action ?: Interaction.UNKNOWN
                    )
                }
            }
            else -> null
        }
    }
}
