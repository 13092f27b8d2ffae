/*
 * Shows one SubtitleData as a list row: it creates a SubtitleItem view from a Context, gives it
 * the subtitle and click listener on bind, and removes the listener on unbind.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.inclass.instructed.subtitles.SubtitleItem

public class SubtitleListItem(
    private val subtitle: SubtitleData,
    private val clickListener: View.OnClickListener
) : BaseListItem<SubtitleItem>(subtitle.id) {
    protected val sources: Array<SubtitleData> = arrayOf(subtitle)

    /**
     * Always holds exactly one element, the subtitle passed to the constructor.
     */
    public override val items: Array<out Any?>
        get() = sources

    override fun bind(holder: SubtitleItem) {
        holder.setOnClickListener(clickListener)
        holder.subtitleData = subtitle
    }

    override fun createView(parent: Context): SubtitleItem {
        return SubtitleItem(parent)
    }

    override fun unbind(holder: SubtitleItem) {
        super.unbind(holder)
        // Runs after the base unbind so the view no longer holds this item's listener once it is
        // detached.
        holder.setOnClickListener(null)
    }
}
