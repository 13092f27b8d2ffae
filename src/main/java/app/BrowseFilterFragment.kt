/*
 * Builds a filter fragment for the browse scope. It is either pinned to one taxonomy and tag or
 * lets the category be picked dynamically, and the two factories differ only in the parameters
 * object attached through withParameters.
 */
package app

import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters
import common.withParameters

class BrowseFilterFragment : FilterFragment() {
    companion object {
        val tag: String = BrowseFilterFragment::class.logTag

        /**
         * The taxonomy and tag ids pass unchanged into the fixed-category parameters.
         */
        fun newInstance(taxonomyId: String, tagId: String): FilterFragment {
            return BrowseFilterFragment().withParameters(
                FilterFragmentViewModelParameters.WithFixedBrowseCategory(taxonomyId, tagId, FilterScope.Browse.key())
            )
        }

        fun newInstanceDynamic(): FilterFragment {
            return BrowseFilterFragment().withParameters(
                FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection(FilterScope.Browse.key())
            )
        }
    }
}
