/*
 * Binds a progress report item to a row, showing its label as text and an icon picked by its
 * status.
 */
package app

import android.widget.ImageView
import android.widget.TextView

class ProgressReportHolder @Injectable constructor() : ViewHolderBase() {
  private val text by views.find(android.R.id.text1, TextView::class)
  private val icon by views.find(android.R.id.icon, ImageView::class)

  fun bind(item: ProgressReportItem) {
    // UPCOMING and UNKNOWN share the future icon; with no else branch, a new status fails to
    // compile until it is added here.
    val iconRes = when (item.status()) {
      ProgressStatus.CURRENT -> R.drawable.ic_progress_report_active
      ProgressStatus.SKIPPED -> R.drawable.ic_progress_report_skip
      ProgressStatus.COMPLETED -> R.drawable.ic_progress_report_complete
      ProgressStatus.UPCOMING -> R.drawable.ic_progress_report_future
      ProgressStatus.UNKNOWN -> R.drawable.ic_progress_report_future
    }

    text.text = item.label().toString()
    icon.setImageResource(iconRes)
  }
}
