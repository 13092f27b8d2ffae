/*
 * Sets a delegate on a SubFilterFragment and drives a group of six filter toggles.
 * ToggleFilterGroup gets its toggle views through viewBinder property delegates. Its bind method
 * pairs each toggle with one bitmap property of a LayoutPreloadingDelegate. A toggle whose bitmap
 * is null is hidden and its click listener is removed. Otherwise the toggle is shown, receives the
 * bitmap as filter data, and calls onClick with that bitmap when clicked.
 */
package app

import android.view.View
import com.calmevan.filters.digital.subscreen.SubFilterFragment
import com.calmevan.filters.digital.togglefilters.FilterToggle
import o.ViewVisibility

public class SubFilterFragmentInjector : FragmentInjector<SubFilterFragment> {

    companion object {
        @JvmStatic
        fun injectDelegate(fragment: SubFilterFragment, delegate: SubFilterDelegate) {
            // Assigns the field directly. @JvmStatic lets Java callers use this as a plain static
            // method.
            fragment.delegate = delegate
        }
    }

    public class ToggleFilterGroup @Inject constructor() : FilterGroupBase() {

        private val countedInFilter: FilterToggle by viewBinder().bindView(FiltersR.id.filter_toggle_counted_in, FilterToggle::class)
        private val captionsFilter: FilterToggle by viewBinder().bindView(FiltersR.id.filter_toggle_captions, FilterToggle::class)
        private val takenFilter: FilterToggle by viewBinder().bindView(FiltersR.id.filter_toggle_taken, FilterToggle::class)
        private val notTakenFilter: FilterToggle by viewBinder().bindView(FiltersR.id.filter_not_toggle_taken, FilterToggle::class)
        private val weightsFilter: FilterToggle by viewBinder().bindView(FiltersR.id.filter_weights, FilterToggle::class)
        private val noWeightsFilter: FilterToggle by viewBinder().bindView(FiltersR.id.filter_no_weights, FilterToggle::class)

        /**
         * Each toggle is handled on its own, so calling bind again refreshes every toggle's
         * visibility, listener and data.
         */
        fun bind(onPickerFragment: LayoutPreloadingDelegate) {
            bindFilter(captionsFilter, onPickerFragment.captionsBitmap)
            bindFilter(takenFilter, onPickerFragment.takenBitmap)
            bindFilter(notTakenFilter, onPickerFragment.notTakenBitmap)
            bindFilter(countedInFilter, onPickerFragment.countedInBitmap)
            bindFilter(weightsFilter, onPickerFragment.weightsBitmap)
            bindFilter(noWeightsFilter, onPickerFragment.noWeightsBitmap)
        }

        private fun bindFilter(filterToggle: FilterToggle, attachmentBitmap: AttachmentBitmap?) {
            // The cast gives ViewVisibility a View to work on, while filterToggle still exposes
            // the toggle's listener and data setters.
            with(filterToggle as View) {
                if (attachmentBitmap != null) {
                    ViewVisibility.show(this)
                    // The lambda captures this bitmap, so a later bind replaces it with the new
                    // one.
                    filterToggle.setOnClickedListener { attachmentBitmap.onClick(attachmentBitmap) }
                    filterToggle.setFilterData(attachmentBitmap)
                } else {
                    ViewVisibility.hide(this)
                    // Clearing the listener keeps a hidden toggle from acting on a bitmap from an
                    // earlier bind.
                    filterToggle.setOnClickedListener(null)
                }
            }
        }
    }
}
