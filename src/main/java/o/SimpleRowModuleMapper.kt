/*
 * Turns a PolarisModule of the simple-row view type into a ModuleSection and returns null for any
 * other view type. Modules with quick-filter slugs go wholly to QuickFiltersMapper. For other
 * modules, each data entry is mapped, and the resolvers work out image size, item position and
 * collapsibility.
 */
package o

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

class SimpleRowModuleMapper @InjectConstructor constructor(private val quickFiltersMapper: QuickFiltersMapper,
                          private val itemMapper: ModuleItemMapper,
                          private val imageSizeResolver: ImageSizeResolver,
                          private val itemPositionResolver: ItemPositionResolver,
                          private val sectionStyleResolver: SectionStyleResolver) : ModuleSectionMapper  {

    override fun map(module: PolarisModule): ModuleSection? {
        if (module.moduleViewType != PolarisModuleViewType.SIMPLE_ROW) {
            return null // only simple row is supported
        }

        // For either slug, the quick-filters mapper's result is returned as is, so any null it
        // gives passes straight through.
        if(module.slug == "quick_filters" || module.slug == "personalized_quick_filters")
            return quickFiltersMapper.mapQuickFilters(module)

        // Entries that the item mapper can't map are dropped. For example, three entries with one
        // unmapped give two items.
        val items = module.data.mapNotNull { dto -> itemMapper.map(dto) }
        return if (items.isNotEmpty()) {
            // Item position is judged from the first item only. The non-empty check above keeps
            // first() from throwing.
            SimpleRowSection(
                id = module.id,
                slug = module.slug,
                title = module.title,
                subtitle = module.subtitle,
                imageSize = imageSizeResolver.resolve(module.background),
                items = items,
                itemPosition = itemPositionResolver.position(items.first()),
                isCollapsibleSection = sectionStyleResolver.isCollapsible(module.slug)
            )
        } else {
            // A module with no data, or whose entries all fail to map, gives no section.
            null
        }
    }

    
}
