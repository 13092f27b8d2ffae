/*
 * Turns the currently selected category slug into a display name by combining the slug flow from
 * CategorySelection with the repository's category list. Each emission takes the first category
 * whose slug equals the selected one and yields its name. If none matches, it falls back to the
 * browse_category_all string from the ResourceProvider. Callers read the result through names.
 * Inside this class the ResourceProvider serves only that fallback.
 */
package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

public class BrowseCategoryNameProvider @InjectConstructor constructor(
    selection: CategorySelection,
    source: BrowseCategoryRepository,
    scheduler: ResourceProvider
) {
    val scheduler: ResourceProvider = scheduler
        get() {
            val i = 2 % 2
            val i1 = counter + 5
            state = i1 % 128
            val i2 = state
            val i3 = i1 % 2
            val value = field
            val i4 = i2 + 65
            counter = i4 % 128
            val i5 = i4 % 2
            return value
        }

    // Name of the category whose slug is selected, or the "all" label when none matches.
    private val combined: Flow<String> = selection.getSlugs().combine(
        FlowUtils.unwrap(source.getCategories())
    ) { categorySlug: String, categories: List<BrowseCategory> ->
        val i = 2 % 2
        val i1 = lookupCounter + 43
        lookupState = i1 % 128
        val i2 = i1 % 2
        val category = categories.firstOrNull {
            val i3 = lookupState + 67
            lookupCounter = i3 % 128
            if (i3 % 2 == 0) {
                it.slug == categorySlug
                throw NullPointerException()
            }
            it.slug == categorySlug
        }
        if (category == null) {
            val i3 = lookupCounter + 7
            lookupState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 5 / 5
            }
        } else {
            val i4 = lookupCounter + 65
            lookupState = i4 % 128
            val i5 = i4 % 2
        }
        // Example: slug "yoga" with categories run and yoga yields the yoga entry's name, while a
        // slug no category carries yields the localized all label.
        category?.name ?: this.scheduler.getString(R.string.browse_category_all).also {
            val i3 = lookupCounter + 39
            lookupState = i3 % 128
            val i4 = i3 % 2
        }
    }

    /**
     * Hands out the combined flow, which is cold, so each collector runs its own combine over both
     * sources.
     */
    val names: Flow<String>
        get() {
            val i = 2 % 2
            var current = counter
            val i1 = current + 71
            state = i1 % 128
            val flow: Flow<String>
            if (i1 % 2 != 0) {
                flow = combined
                val i2 = 26 / 0
            } else {
                flow = combined
            }
            current += 67
            state = current % 128
            if (current % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return flow
        }

    companion object {
        private var counter: Int = 1
        private var state: Int = 0
        private var lookupCounter: Int = 1
        private var lookupState: Int = 0
    }
}
