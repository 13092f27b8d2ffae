/*
 * Shows an item's progress number beside an icon chosen by its status. Both views are looked up by
 * the platform's text1 and icon IDs through the delegated view finder, and getFirstVisibleItem
 * fills them from a StatusModel.
 */
package o

import android.widget.ImageView
import android.widget.TextView

class ProgressStatusView @Injectable constructor() : BaseViewBinder() {
    private val text by getDelegatedViewFinder().bindView(android.R.id.text1, TextView::class)
    private val icon by getDelegatedViewFinder().bindView(android.R.id.icon, ImageView::class)

    /**
     * Every branch sets the same progress text, so only the icon depends on the status.
     */
    fun getFirstVisibleItem(model: StatusModel) {
        when (model.status) {
            ItemStatus.SKIPPED -> {
                text.text = model.progress.toString()
                icon.setImageResource(R.drawable.ic_progress_report_skip)
            }
            ItemStatus.CURRENT -> {
                text.text = model.progress.toString()
                icon.setImageResource(R.drawable.ic_progress_report_active)
            }
            ItemStatus.COMPLETED -> {
                text.text = model.progress.toString()
                icon.setImageResource(R.drawable.ic_progress_report_complete)
            }
            // UNKNOWN uses the same future icon as UPCOMING.
            ItemStatus.UPCOMING, ItemStatus.UNKNOWN -> {
                text.text = model.progress.toString()
                icon.setImageResource(R.drawable.ic_progress_report_future)
            }
        }
    }

}
