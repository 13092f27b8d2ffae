/*
 * Binds one remote config entry to a timeline segment layout. The entry's position among count
 * segments sets the edge margin and the shape of the progress ends. The dimmed state fades the
 * icon and label together. The label shows only when two checks pass, and the progress bar shows
 * only for entries that report progress.
 */
package o

import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.inclass.instructed.drawer.top.TimelineRecyclerView

class TimelineSegmentBinder(
    private val entry: RemoteConfigEntry,
    private val position: Int,
    private val count: Int,
    private val listener: SegmentListener
) : SegmentBinderBase<ConstraintLayout>(
    // The base key is resolved through the entry's dispatcher
    RemoteConfigEntry.dispatch(arrayOf<Any?>(entry), -1966881685, 1966881686, System.identityHashCode(entry)) as String
) {

    companion object {

        const val SEGMENT_LIMIT = 8
    }

    private val items: Array<RemoteConfigEntry> = arrayOf(entry)

    override fun updateHead(): Array<RemoteConfigEntry> = items

    override val segment: Int
        get() = TimelineR.layout.segment

    override fun bind(container: ConstraintLayout) {
        // With count 1 and position 0 both flags are true; with count 3, position 1 is neither
        // first nor last.
        val first = position == 0
        val last = position == count - 1
        val firstAndLast = first && last

        (container.layoutParams as TimelineRecyclerView.TimelineLayoutManager.TimelineSegmentParams).apply {
            // Every segment but the last is flagged. The last takes its own right-margin dimension
            // instead of the 8dp spacing.
            isNotLastSegment = !last
            rightMargin = if (last) {
                listener.resolveDimen(TimelineR.dimen.inclass_timeline_last_item_margin_right)
            } else {
                listener.resolveDimen(DesignR.dimen.xSmall_8dp)
            }
        }

        container.isClickable = false
        container.isFocusable = false

        // Dimmed entries draw the icon and label at 30% opacity, while the progress bar stays
        // fully opaque.
        val alpha = if (entry.isDimmed()) {
            0.3F
        } else 1.0F

        val iconView: SimpleDraweeView = container.findViewById(TimelineR.id.segmentIcon)
        iconView.setImageURI(entry.iconUrl())
        iconView.alpha = alpha

        val labelView: TextView = container.findViewById(TimelineR.id.segmentLabel)
        // Without its own label the entry's dispatcher supplies the text
        val label = if (entry.hasDisplayLabel()) {
            entry.displayLabel()
        } else {
            RemoteConfigEntry.dispatch(arrayOf<Any?>(entry), 1297824650, -1297824648, System.identityHashCode(entry)) as String
        }
        // The text becomes null unless the dispatcher result is true and the entry marks its label
        // visible, even after a label was resolved above.
        labelView.text =
            if ((RemoteConfigEntry.dispatch(arrayOf<Any?>(entry), -687506553, 687506553, System.identityHashCode(entry)) as Boolean)
                && entry.isLabelVisible()) label else null
        labelView.alpha = alpha

        val progressBar: ProgressBar =
            container.findViewById(TimelineR.id.segmentProgressBar)
        if (entry.hasProgress()) {
            progressBar.showView()
            progressBar.progress = entry.progress()
            progressBar.progressDrawable = ContextCompat.getDrawable(
                container.context, if (entry.isFloorSegment()) {
                    TimelineR.drawable.timeline_floor_progress
                } else {
                    when {
                        firstAndLast -> TimelineR.drawable.timeline_nonfloor_progress_rounded_start_and_end
                        first -> TimelineR.drawable.timeline_nonfloor_progress_rounded_start
                        last -> TimelineR.drawable.timeline_nonfloor_progress_rounded_end
                        else -> TimelineR.drawable.timeline_nonfloor_progress_not_rounded
                    }
                }
            )
        } else {
            // The bar is hidden on every bind without progress, so a reused container does not
            // keep a bar from an earlier entry.
            progressBar.hideView()
        }
    }
}
