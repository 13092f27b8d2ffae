/*
 * Turns a CategoryHolder's discipline into a carousel CategoryModel, packing its title, slug and
 * image into a BrowseCategory. The cell's position becomes that category's third field as text.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory

class DisciplineItemFactory @InjectConstructor constructor(
    private val actions: DisciplineActions,
) {
    /**
     * Builds a carousel model for a discipline cell; a click opens the discipline from quick filters.
     */
    fun createItem(
        position: Int,
        spanSize: Int,
        holder: CategoryHolder,
        onSelect: (Boolean, String, NavigationSource, Int) -> Unit,
    ): CategoryModel =
        CategoryModel(
            category = buildCategory(holder.discipline, position),
            spanSize = spanSize,
            position = position,
            onClick = { actions.openCategory(holder.discipline.filter, NavigationSource.QuickFilters) },
            onSelect = onSelect,
        )

    /**
     * The two null arguments leave the first and last BrowseCategory fields empty. Position 4
     * becomes the string "4".
     */
    private fun buildCategory(info: FitnessDiscipline, position: Int): BrowseCategory =
        BrowseCategory(
            null,
            info.title,
            position.toString(),
            info.slug,
            info.imageUrl,
            null,
        )
}
