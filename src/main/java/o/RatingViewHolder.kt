/*
 * Binds a filter option row: after the base bind, it registers image-load tracking that sets the
 * listener's start value to 1.1 and end value to 1.0, then shows the caption and selection state.
 */
package o

import android.widget.ImageView
import android.widget.TextView

class RatingViewHolder @InjectableConstructor constructor(presenter: RatingPresenter) : RatingHolderBase(presenter) {
    override fun bind(item: FilterOption, tracker: RequestListener) {
        super.bind(item, tracker)
        // The lambda configures whichever listener the tracker supplies, running from 1.1 down to
        // 1.0.
        ImageLoadTracker.track(imageController(), tracker) { listener: RequestListener ->
            listener.setStartValue(1.1f)
            listener.setEndValue(1.0f)
        }
        instructorName.text = item.caption()
        // The activated state lets the icon's drawable reflect whether the option is selected.
        selectIcon.isActivated = item.isSelectedState();
    }

    private val instructorName: TextView by viewFinder().find(
        ResourceIds.Views.collection_filter_option_text,
        TextView::class
    )
    private val selectIcon: ImageView by viewFinder().find(
        ResourceIds.Views.collection_filter_option_select_icon,
        ImageView::class
    )
}
