/*
 * Converts a Polaris module into a ButtonModuleUiModel, and returns null unless the module is a
 * button module whose first item is a button item carrying a PolarisButtonModuleItem payload.
 */
package o

import com.raltabex.dto.polaris.PolarisButtonModuleItem
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisModuleViewType

class PolarisButtonModuleMapper @InjectedConstructor constructor(private val backgroundMapper: BackgroundMapper) :
    PolarisModuleMapper {

    override fun map(module: PolarisModule): ModuleUiModel? {
        if (module.moduleViewType != PolarisModuleViewType.BUTTON) {
            return null
        }
        // Only the first item is read: an empty data list yields null, and any later items are
        // ignored.
        val item = module.data.firstOrNull() ?: return null
        if (item.itemViewType != PolarisModuleItemViewType.BUTTON) {
            return null
        }
        val buttonItem = item.data as? PolarisButtonModuleItem ?: return null
        return ButtonModuleUiModel(
            module.id,
            module.slug,
            backgroundMapper.mapBackground(module.background),
            ButtonModuleData(buttonItem.destinationUrl, buttonItem.text)
        )
    }
}
