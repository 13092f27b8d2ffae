/*
 * Shows or hides a cast overlay, its device label and the subtitle view according to the cast
 * connection state. The three views are delegated properties of one ViewFinder: bind attaches it
 * to a container, and release passes it on to ViewFinder.release. So bind has to run before
 * onState touches any view.
 */
package app

import o.ViewContainer
import android.view.View
import android.widget.TextView
import androidx.media3.ui.SubtitleView
import o.CircularRevealFrameLayout
import o.ViewFinder

class CastOverlayViewBinder @Injected constructor(private val host: StringProvider) {

    private val surroundings = ViewFinder()
    private val castOverlay: View by surroundings.bindView(CastR.id.castOverlay, View::class)
    private val castLabel: TextView by surroundings.bindView(CastR.id.castLabel, TextView::class)

    private val subtitleView: SubtitleView by surroundings.bindView(CastR.id.exo_subtitles, SubtitleView::class)

    fun bind(lifecycle: ViewContainer) {
        surroundings.bind(lifecycle)
    }

    fun release() {
        ViewFinder.release(
            arrayOf<Any>(surroundings),
            -1248588587,
            1248588587,
            System.identityHashCode(surroundings)
        )
    }

    /**
     * Connecting shows the overlay and hides subtitles. Connected only sets and shows the label,
     * and only when a device name exists, so the overlay stays as it was. Disconnected hides
     * overlay and label and restores subtitles. Any other state changes nothing.
     */
    fun onState(state: CastState) {
        if (state == CastState.Connecting) {
            castOverlay.showView()
            subtitleView.hideView()
        } else if (state is CastState.Connected) {
            state.deviceName?.let {
                val labelId = CastR.string.inclass_casting_label
                // The label is built from the host, the label resource id and the device name as
                // the single format argument, and the result is cast to String.
                castLabel.text = CircularRevealFrameLayout.ProtoBufTypeBuilder(
                    arrayOf<Any>(host, labelId, arrayOf<Any>(it)),
                    1461423449,
                    -1461423443,
                    labelId
                ) as String
                castLabel.showView()
            }
        } else if (state == CastState.Disconnected) {
            castOverlay.hideView()
            castLabel.hideView()
            subtitleView.showView()
        }
    }
}
