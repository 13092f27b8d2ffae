/*
 * Builds a quick-filter model from a simple-row module, keeping only the items whose chip
 * destination URL satisfies the injected matcher.
 */
package o

import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

class QuickFiltersModuleMapper @Injectable constructor(
    private val expression: DestinationUrlMatcher
) : PolarisModuleMapper {

    override fun getQuickFilters(module: PolarisModule): PolarisModuleModel? {
        // Any other view type yields null before any items are examined.
        if (module.moduleViewType != PolarisModuleViewType.SIMPLE_ROW) return null

        // Items with no PolarisChip payload or no URL are tested against an empty string, so the
        // matcher decides whether they stay.
        val matchingItems = module.data
            .filter { item -> expression.matches((item.data as? PolarisChip)?.destinationUrl.orEmpty()) }

        // No matching items means no model, and the third argument is true only for the
        // "personalized_quick_filters" slug.
        return if (matchingItems.isEmpty()) null else QuickFiltersModuleModel(
            module.id,
            module.slug,
            module.slug == "personalized_quick_filters",
            matchingItems
        )
    }

    companion object {
        const val ITEM_LIMIT = 8
    }
}
