package o

import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters
import common.withViewModelParameter

class FilterEntryFragment : FilterFragment() {
    companion object factory {
        /**
         * Computed once and returned by tag().
         */
        private val TAG = FilterEntryFragment::class.logTag()

        fun tag(): String = TAG

        /**
         * Fixes the browse category to slug and title, under the default filter scope.
         */
        fun createWithCategory(
            slug: String,
            title: String
        ): FilterFragment =
            FilterEntryFragment().withViewModelParameter(
                FilterFragmentViewModelParameters.WithFixedBrowseCategory(
                    slug,
                    title,
                    app.FilterScope.Default.key()
                )
            ) as FilterFragment

        /**
         * Lets the category be chosen dynamically, again under the default filter scope.
         */
        fun createDefault(): FilterFragment =
            FilterEntryFragment().withViewModelParameter(
                FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection(
                    app.FilterScope.Default.key()
                )
            ) as FilterFragment
    }
}
