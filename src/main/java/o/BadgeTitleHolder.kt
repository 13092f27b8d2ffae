/*
 * Turns a live-class status into the look of a thumbnail record label, showing or hiding a badge
 * view and choosing the title text; both label strings are read once, when the holder is built.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.TextView

class BadgeTitleHolder @InjectConstructor constructor(resources: StringProvider) : ViewHolderBase() {

    private val badge by binder().bindView(LiveClassR.id.record_label_badge, View::class)
    private val title by binder().bindView(LiveClassR.id.record_label_text, TextView::class)

    private val encoreLabel = resources.getString(LiveClassR.string.live_class_thumbnail_record_label_text_encore)
    private val liveLabel = resources.getString(LiveClassR.string.live_class_thumbnail_record_label_text_live)

    /**
     * Each call sets both views from the status alone, so repeated binds need no reset in between.
     */
    fun bindState(state: LiveClassStatus) {
        // The badge is visible only for LIVE_IN_PROGRESS and hidden for every other status.
        ViewVisibility.setVisible(badge, state == LiveClassStatus.LIVE_IN_PROGRESS)
        // Only ENCORE gets the encore label; every other status, including LIVE_IN_PROGRESS, falls
        // back to the live label.
        title.setText(if (state == LiveClassStatus.ENCORE) encoreLabel else liveLabel)
    }
}
