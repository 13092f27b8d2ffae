/*
 * Maps a PolarisModule to a ModuleItem only when its view type is SIMPLE_ROW, copying the id, slug
 * and data. Any other view type yields null.
 */
package o

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

class ModuleMapper @InjectedConstructor constructor() : FacebookDialogFragment {
    fun map(module: PolarisModule): ModuleListItem? {
        return if (module.moduleViewType == PolarisModuleViewType.SIMPLE_ROW) {
            // isRecommendations is true only for the exact slug personalized_quick_filters.
            ModuleItem(
                index = module.id,
                slug = module.slug,
                isRecommendations = module.slug == "personalized_quick_filters",
                modularListDto = module.data
            )
        } else null
    }

    companion object
}
