package app

import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters

class DigitalFilterFragment : FilterFragment() {
    companion object {

        /**
         * Evaluated once, when the companion is initialized, and reused by screenTitle.
         */
        private val screenName: String = ClassNames.nameOf(
            DigitalFilterFragment::class
        )

        fun screenTitle(): String = screenName

        /**
         * The factories build through the no-argument constructor and pass parameters via
         * arguments, which the platform needs to recreate the fragment.
         */
        fun withFixedBrowseCategory(
            categoryId: String,
            categoryTitle: String,
        ): FilterFragment = DigitalFilterFragment().arguments(
            FilterFragmentViewModelParameters.WithFixedBrowseCategory(
                categoryId,
                categoryTitle,
                ParameterSource.Default.value()
            )
        )

        fun withDynamicCategory(): FilterFragment = DigitalFilterFragment().arguments(
            FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection(
                ParameterSource.Default.value()
            )
        )
    }
}
