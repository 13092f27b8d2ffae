/*
 * Creates DigitalFilterFragment instances through two factories, each attaching a
 * FilterFragmentViewModelParameters value with the default FilterScope key: one for a fixed browse
 * category, one for dynamic category selection.
 */
package app

import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters

class DigitalFilterFragment : FilterFragment() {
    companion object {

        /**
         * Computed once from the class reference, when the companion object is first loaded.
         */
        private val screenName: String = logTag(
            DigitalFilterFragment::class
        )

        fun screenTitle(): String = screenName

        fun withFixedBrowseCategory(
            categoryId: String,
            categoryTitle: String,
        ): FilterFragment = DigitalFilterFragment().withViewModelParameter(
            FilterFragmentViewModelParameters.WithFixedBrowseCategory(
                categoryId,
                categoryTitle,
                FilterScope.Default.key()
            )
        )

        /**
         * Unlike the fixed variant, no category id or title is passed, only the scope key.
         */
        fun withDynamicCategory(): FilterFragment = DigitalFilterFragment().withViewModelParameter(
            FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection(
                FilterScope.Default.key()
            )
        )
    }
}
