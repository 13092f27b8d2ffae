/*
 * Provides a FilterFragment subclass whose companion builds instances with a browse category fixed
 * in advance and exposes the class's log tag. newInstance packs the category id, the category name
 * and the default filter scope key into WithFixedBrowseCategory parameters, then attaches them
 * through withViewModelParameter. tag returns the tag through currentTag.
 */
package app

import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters

class FixedCategoryFilterFragment : FilterFragment() {

    companion object {
        private var flowState: Int = 1
        /**
         * Computed once during companion initialization; because initializers run in declaration
         * order, this happens before the init block runs.
         */
        private val TAG: String = logTag(FixedCategoryFilterFragment::class)
        private var flowCounter: Int = 0
        private var companionCounter: Int = 0
        private var companionState: Int = 1

        init {
            flowCounter = (flowState + 101) % 128
        }

        private fun currentTag(): String {
            var counter = flowState
            val next = counter + 33
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val tag = TAG
            counter += 63
            flowCounter = counter % 128
            if (counter % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return tag
        }

        fun tag(): String {
            val counter = companionState + 73
            companionCounter = counter % 128
            if (counter % 2 != 0) {
                currentTag()
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return currentTag()
        }

        /**
         * Creates the filter screen with the given browse category already fixed.
         */
        fun newInstance(categoryId: String, categoryName: String): FilterFragment {
            // Every instance built here uses the default scope's key; callers cannot pick another
            // scope.
            val s = FilterScope.Default.key()
            val fb =
                FilterFragmentViewModelParameters.WithFixedBrowseCategory(categoryId, categoryName, s)
            // The result is cast back to FilterFragment, which throws if withViewModelParameter
            // returns any other type.
            val f = FixedCategoryFilterFragment().withViewModelParameter(fb) as FilterFragment
            companionState = (companionCounter + 43) % 128
            return f
        }
    }
}
