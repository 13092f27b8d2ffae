/*
 * Shows a record label as a badge plus text driven by a LabelState. The two strings are loaded
 * once from the host at construction, so setState just toggles visibility and swaps text.
 */
package o

import android.view.View
import android.widget.TextView

class RecordLabelHolder @Injectable constructor(
    private val host: ScreenHost,
) : DelegatedViewHolder() {

    private val badge: View by getDelegatedViewFinder().bind(R.id.record_label_badge, View::class)
    private val title: TextView by getDelegatedViewFinder().bind(R.id.record_label_text, TextView::class)
    private val encoreLabel = host.getString(R.string.live_class_thumbnail_record_label_text_encore)
    private val liveLabel = host.getString(R.string.live_class_thumbnail_record_label_text_live)

    fun setState(state: LabelState) {
        badge.setVisible(state == LabelState.LIVE_IN_PROGRESS)
        // Every state but ENCORE shows the live text.
        title.text = when (state) {
            LabelState.ENCORE -> encoreLabel
            else -> liveLabel
        }
    }
}
