/*
 * Builds FilterFragment instances with view-model parameters attached. One is fixed to a given
 * origin's browse category, and the other lets the category be chosen dynamically; both use the
 * default filter scope key.
 */
package o

import com.calmevan.filters.digital.screen.FilterFragment
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters
import common.withViewModelParameter

class WorkoutFilterFragment : FilterFragment() {
  companion object {
    private val TAG = WorkoutFilterFragment::class.logTag()

    fun tag() = this.TAG

    /**
     * originId and originType pass unchanged, in that order, to the fixed browse category
     * parameters.
     */
    fun newInstance(originId: String, originType: String): FilterFragment {
      val parameters = FilterFragmentViewModelParameters.WithFixedBrowseCategory(
        originId,
        originType,
        app.FilterScope.Default.key(),
      )
      return WorkoutFilterFragment().withViewModelParameter(parameters)
    }

    fun newDynamic(): FilterFragment {
      return WorkoutFilterFragment().withViewModelParameter(
        FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection(
          app.FilterScope.Default.key(),
        ),
      )
    }
  }
}
