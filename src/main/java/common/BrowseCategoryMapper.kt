/*
 * Marks which browse category is selected and wraps the sorted result in a CategorySelectionState.
 * buildSelection and addFreeIfNeeded run the list through addAllCategoryIfNotExisted first, while
 * buildExistingSelection uses the list unchanged. CacheProvider is a dagger factory that hands out
 * new mappers.
 */
package common

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.addAllCategoryIfNotExisted
import com.raltabex.dto.addFreeCategory
import com.raltabex.dto.sortedByListOrder
import javax.inject.Inject as ProvidedConstructor

class BrowseCategoryMapper @ProvidedConstructor constructor() {
    fun buildSelection(
        categories: List<BrowseCategory>,
        selectedSlug: String?
    ): CategorySelectionState {
        // Add the static All category if it doesn't exist, since this is the default category to show.
        val currentCategory = categories.find { it.slug == selectedSlug } ?: BrowseCategory.allBrowseCategory
        // The lookup runs on the original list, so a slug found only among added entries falls
        // back to allBrowseCategory.
        val resultList =
            categories.addAllCategoryIfNotExisted()

        // Marking compares names, so every entry that shares currentCategory's name is selected.
        val categoryListWithSelection = resultList
            .sortedByListOrder()
            .map { SelectableCategory(it, it.name == currentCategory.name) }
        return CategorySelectionState(
            categoryListWithSelection
        )
    }
    fun addFreeIfNeeded(categories: List<BrowseCategory>, shouldAddFreeCategory: Boolean): List<BrowseCategory> {
        // addFreeCategory is applied only when the flag is true.
        return if (shouldAddFreeCategory) {
            categories.addAllCategoryIfNotExisted().addFreeCategory()
        } else categories.addAllCategoryIfNotExisted()
    }
    fun buildExistingSelection(
        categories: List<BrowseCategory>,
        selectedSlug: String?
    ): CategorySelectionState {
        val currentCategory = categories.find { it.slug == selectedSlug }
        val resultList =
            categories
        val categoryListWithSelection = resultList
            .sortedByListOrder()
            .map {
                // Without a slug match, entries with slug "all" are marked; if none has that slug,
                // nothing is selected.
                SelectableCategory(
                    it,
                    if (currentCategory != null) it.slug == currentCategory.slug else it.slug == "all"
                )
            }
        return CategorySelectionState(
            categoryListWithSelection
        )
    }

    class CacheProvider : dagger.internal.Factory<Any> {
        /**
         * Builds a new mapper on every call, through provide and newInstance.
         */
        override fun get(): Any {
            return provide()
        }

        fun provide() = newInstance()

        // Lazily holds the shared provider instance.
        private object InstanceHolder {
            val instance = CacheProvider()
        }

        companion object {
            @JvmStatic
            fun create(): CacheProvider {
                // Returns the single provider in InstanceHolder, created on first access.
                return InstanceHolder.instance
            }

            @JvmStatic
            fun newInstance() = BrowseCategoryMapper()
        }
    }

    companion object
}
