/*
 * Shows or hides six filter toggles from one filter snapshot, one toggle per filter kind. Each
 * toggle view is looked up by id through the base holder's view finder. bind hands each toggle its
 * own slot of the snapshot and sets its visibility, its data and its click listener. bind can be
 * called again with a new snapshot, because each call resets all six toggles.
 */
package o

import com.calmevan.filters.digital.togglefilters.FilterToggle
import javax.inject.Inject

class FilterToggleHolder @Inject constructor() : BaseFilterHolder() {
    /**
     * The delegate looks the view up by id when the property is read, so these fields are not
     * filled in at construction time.
     */
    private val countedInFilter: FilterToggle by delegatedViewFinder.findView(
        R.id.filter_toggle_counted_in,
        FilterToggle::class
    )
    private val captionsFilter: FilterToggle by delegatedViewFinder.findView(
        R.id.filter_toggle_captions,
        FilterToggle::class
    )
    private val takenFilter: FilterToggle by delegatedViewFinder.findView(
        R.id.filter_toggle_taken,
        FilterToggle::class
    )
    private val notTakenFilter: FilterToggle by delegatedViewFinder.findView(
        R.id.filter_not_toggle_taken,
        FilterToggle::class
    )
    private val weightsFilter: FilterToggle by delegatedViewFinder.findView(
        R.id.filter_weights,
        FilterToggle::class
    )
    private val noWeightsFilter: FilterToggle by delegatedViewFinder.findView(
        R.id.filter_no_weights,
        FilterToggle::class
    )

    fun bind(filterSnapshot: FilterSnapshot) {
        bindFilter(captionsFilter, filterSnapshot.captionsData)
        bindFilter(takenFilter, filterSnapshot.takenData)
        bindFilter(notTakenFilter, filterSnapshot.notTakenData)
        bindFilter(countedInFilter, filterSnapshot.countedInData)
        bindFilter(weightsFilter, filterSnapshot.weightsData)
        bindFilter(noWeightsFilter, filterSnapshot.noWeightsData)
    }

    // A toggle without data is hidden and loses its click listener.
    private fun bindFilter(
        filterToggle: FilterToggle,
        filterData: FilterData?
    ) {
        if (filterData == null) {
            filterToggle.hide()
            filterToggle.setOnClickedListener(null)
        } else {
            filterToggle.show()
            // The listener holds on to this filterData, so the click handler gets back the same
            // object it was bound with until the next bind.
            filterToggle.setOnClickedListener { filterData.clickHandler.invoke(filterData) }
            filterToggle.setFilterData(filterData)
        }
    }
}
