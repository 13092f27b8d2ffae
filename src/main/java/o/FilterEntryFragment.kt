package o

import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters

class FilterEntryFragment : FilterFragment() {
    companion object factory {
        /**
         * Computed once and returned by tag().
         */
        private val TAG = tagFor(FilterEntryFragment::class)

        fun tag(): String = TAG

        /**
         * Fixes the browse category to slug and title, passing every INotificationSideChannel
         * value.
         */
        fun createWithCategory(
            slug: String,
            title: String
        ): FilterFragment =
            FilterEntryFragment().valueOf(
                FilterFragmentViewModelParameters.WithFixedBrowseCategory(
                    slug,
                    title,
                    MetadataIndexer.INotificationSideChannel.values()
                )
            ) as FilterFragment

        /**
         * Lets the category be chosen dynamically, again with every INotificationSideChannel
         * value.
         */
        fun createDefault(): FilterFragment =
            FilterEntryFragment().valueOf(
                FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection(
                    MetadataIndexer.INotificationSideChannel.values()
                )
            ) as FilterFragment
    }
}
