/*
 * Maps a Polaris module to a UI model only when the module is a button module whose first item is
 * a button item with PolarisButtonModuleItem data; it keeps the module's id and slug, converts its
 * background to a color, and wraps the item's destination URL and text.
 */
package o

import com.raltabex.dto.polaris.PolarisButtonModuleItem
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisModuleViewType

class PolarisButtonMapper @InjectConstructor constructor(
    private val converter: BackgroundColorConverter
) : FacebookDialogFragment {

    override fun map(source: PolarisModule): ModuleUiModel? {
        when {
            source.moduleViewType != PolarisModuleViewType.BUTTON -> return null
            else -> {
                val item = source.data.firstOrNull()?.let {
                    when (it.itemViewType) {
                        PolarisModuleItemViewType.BUTTON -> {
                            when (val data = it.data) {
                                is PolarisButtonModuleItem -> data
                                else -> null
                            }
                        }
                        else -> null
                    }
                }

                // Null here covers an empty data list, a non-button first item, or data of another
                // type; later items are never examined.
                item ?: return null

                return Verify(
                    source.id,
                    source.slug,
                    converter.toColor(source.background),
                    ButtonAnnotations(
                        item.destinationUrl,
                        item.text
                    )
                )
            }
        }
    }
}
