/*
 * Turns a Polaris content-list module into a ModuleCard by mapping its data items, resolving the
 * background color, taking the item type from the first mapped item and checking whether the slug
 * is enabled. The card's flag and info come from extras stored through updateExtras, and both stay
 * null until extras are set.
 */
package o

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

class PolarisModuleMapper @Injected constructor(
    private val itemMapper: ModuleItemMapper,
    private val backgroundResolver: BackgroundColorResolver,
    private val typeResolver: ItemTypeResolver,
    private val slugFilter: SlugFilter
) : ModuleMapper {

    // Optional extras attached to the card (flag + membership tiering info)
    private var extras: PageExtras? = null

    fun toCard(module: PolarisModule): CardModel? {
        // Only content list modules are mapped to a card
        if (module.moduleViewType != PolarisModuleViewType.CONTENT_LIST) {
            return null
        }

        // Unmappable items are dropped, so a module whose three items all map to null yields no
        // card.
        val mappedItems = module.data.mapNotNull { itemMapper.mapItem(it) }
        if (mappedItems.isEmpty()) return null

        val bgColor = backgroundResolver.resolveColor(module.background)

        // The list is non-empty here, so first() cannot throw.
        val type = typeResolver.resolveType(mappedItems.first())

        val slugOk = slugFilter.isSlugEnabled(module.slug)

        return ModuleCard(
            module.id,
            module.slug,
            module.title,
            module.subtitle,
            bgColor,
            mappedItems,
            type,
            slugOk,
            extras?.flag(),
            extras?.info()
        )
    }

    /**
     * Affects only later toCard calls, and null clears flag and info.
     */
    fun updateExtras(extras: PageExtras?) {
        this.extras = extras
    }
}
