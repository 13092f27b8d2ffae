/*
 * Drives a seek-bar scrubber whose thumb visibility sets the view's opacity, the time label and
 * whether keys are taken. Once views are bound, the thumb reports changes through setThumbVisible,
 * which updates thumbVisible, and shouldHandleKey then reads that flag.
 */
package app

import android.view.View
import android.widget.TextView
import javax.inject.Inject

class ScrubberController @Inject constructor(
    private val key: KeyHolder) : SeekBarController() {

    companion object {

        const val TYPE = 8
    }

    private val time by delegatedViewFinder.find(R.id.scrubber_time, TextView::class)
    private val pauseIcon by delegatedViewFinder.find(R.id.scrubber_pause_button, View::class)
    private val playIcon by delegatedViewFinder.find(R.id.scrubber_play_button, View::class)

    /**
     * Starts false, so until the thumb callback fires, keys are handled only through the tag check
     * in shouldHandleKey.
     */
    private var thumbVisible = false

    override fun onViewsBound(p0: BindingHolder) {
        super.onViewsBound(p0)
        // The thumb starts at fraction 1 and scale 1, disabled. Hooking visibilityCallback here
        // means thumbVisible can only change after onViewsBound has run.
        seekBarView.withThumb { thumb ->
            thumb.visibilityCallback = this::setThumbVisible
            thumb.fraction = 1F
            thumb.scale = 1F
            thumb.isEnabled = false
        }
    }

    fun setPlaying(flag: Boolean) {
        // Cross-fades the two icons: playing gives play alpha 1 and pause alpha 0, paused gives
        // the reverse.
        val (playAlpha, pauseAlpha) = if (flag) 1F to 0F else 0F to 1F
        playIcon.animate().alpha(playAlpha).start()
        pauseIcon.animate().alpha(pauseAlpha).start()
    }


    fun clearState() {
        setTag(false)
    }

    private fun setThumbVisible(thumb: View, flag: Boolean) {
        thumbVisible = flag
        time.setVisible(thumbVisible)
        // Shown leaves the view opaque and draws the thumb fully; hidden dims the view to 0.4 and
        // sets thumb alpha 0. mutate keeps the alpha off any drawable state shared with other
        // views.
        if (flag) {
            root.animate().alpha(1.0F).start()
            seekBarView.thumb.mutate().setAlpha(255)
        } else {
            root.animate().alpha(0.4F).start()
            seekBarView.thumb.mutate().setAlpha(0)
        }
    }

    // Handled while the thumb is shown, otherwise only for the configured keys when the tag is set.
    override fun shouldHandleKey(p0: Int): Boolean {
        if (thumbVisible) return true
        if (key.key().contains(p0))
            if (getTag())
                return true
        return false
    }

}
