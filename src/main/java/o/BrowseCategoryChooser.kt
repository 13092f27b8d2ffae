/*
 * Builds ordered CategoryChoices from browse categories, checking one by slug with a fallback to
 * the all-category. selectChoices and listWithFree first add the all-category when it is missing,
 * while buildChoices keeps the list as given.
 */
package o

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.addAllCategoryIfNotExisted
import com.raltabex.dto.addFreeCategory
import com.raltabex.dto.sortedByListOrder

class BrowseCategoryChooser @Injected constructor() {

    /**
     * checks the category whose slug is [selectedSlug],
     * or the all-category when none matches
     */
    fun selectChoices(categories: List<BrowseCategory>, selectedSlug: String?): CategoryChoices {
        val selectedCategory = (categories.find { it.slug == selectedSlug }
            ?: BrowseCategory.allBrowseCategory)
        val parentCategories = categories.addAllCategoryIfNotExisted().sortedByListOrder()
        // The checked flag compares names, not slugs, so any category sharing the selected one's
        // name is also checked; with an unmatched slug, the all-category added just above is
        // matched.
        return parentCategories.map { category ->
            CategoryChoice(category, category.name == selectedCategory.name)
        }.let { CategoryChoices(it) }
    }

    /**
     * checks the category whose slug is [checkedSlug];
     * when none matches, the category with slug "all" is checked
     */
    fun buildChoices(categories: List<BrowseCategory>, checkedSlug: String?): CategoryChoices {
        val checkedCategory = categories.find { it.slug == checkedSlug }
        return categories.sortedByListOrder().map {
            // Unlike selectChoices, no all-category is added here, so if no slug matches and no
            // category has slug "all", every choice is unchecked.
            CategoryChoice(
                it,
                if (checkedCategory == null) it.slug == "all" else it.slug == checkedCategory.slug,
            )
        }.let(::CategoryChoices)
    }

    fun listWithFree(categories: List<BrowseCategory>, addFree: Boolean): List<BrowseCategory> {
        var list = categories.addAllCategoryIfNotExisted()
        if (addFree) {
            list = list.addFreeCategory()
        }
        return list
    }

    companion object
}
