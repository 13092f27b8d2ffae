/*
 * Maps a simple-row module to a model, or to null for any other view type. The two quick filter
 * slugs are handed whole to moduleMapper, and every other slug becomes a CarouselModel built from
 * the items it can map.
 */
package app

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType

class QuickFilterModuleMapper @Inject constructor(
  private val moduleMapper: ModuleMapper,
  private val itemMapper: ItemMapper,
  private val backgroundMapper: BackgroundMapper,
  private val identifierMapper: IdentifierMapper,
  private val slugChecker: SlugChecker
) : Mapper<PolarisModule, ModuleModel?> {
  // region: Mapper

  override fun map(input: PolarisModule): ModuleModel? {
    // This check runs first, so a quick filter slug on another view type still gives null.
    if (input.moduleViewType != PolarisModuleViewType.SIMPLE_ROW) return null

    // For other slugs, items that itemMapper maps to null are dropped, and no remaining items
    // means null. Otherwise the first kept item sets actionIdentifier, and slugChecker sets
    // isPersonalized from the slug.
    return when (input.slug) {
      "quick_filters", "personalized_quick_filters" -> moduleMapper.map(input)
      else -> input
          .data
          .mapNotNull(itemMapper::map)
          .takeIf { it.isNotEmpty() }
          ?.let { items ->
            CarouselModel(
                id = input.id,
                slug = input.slug,
                title = input.title,
                subtitle = input.subtitle,
                background = input.background.let(backgroundMapper::map),
                items = items,
                actionIdentifier = items.first()
                    .let(identifierMapper::map),
                isPersonalized = input.slug.let(slugChecker::check)
            )
          }
    }
  }

  // endregion
}
