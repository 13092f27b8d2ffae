/*
 * Adapts a plain seek bar to the media3 TimeBar interface. Millisecond positions map to a
 * percent-of-duration progress value, and user drags map back to positions for every scrub
 * listener. Buffered position, key increments and ad markers are ignored.
 */
package com.calmevan.fullscreenplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import java.util.concurrent.CopyOnWriteArraySet
import androidx.media3.ui.TimeBar as TimelineBar

class PlaybackSeekBar : AppCompatSeekBar, TimelineBar, SeekBar.OnSeekBarChangeListener {

    /**
     * Because this is a copy-on-write set, duplicates are ignored and listeners can change while a
     * callback loop iterates.
     */
    private val listeners: MutableSet<TimelineBar.OnScrubListener> = CopyOnWriteArraySet()
    private var durationMs: Long = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun addListener(listener: TimelineBar.OnScrubListener) {
        listeners.add(listener)
        // Every add re-registers the bar as its own change listener. Removal never unregisters it,
        // so the loops just iterate an empty set.
        super.setOnSeekBarChangeListener(this)
    }

    override fun removeListener(listener: TimelineBar.OnScrubListener) {
        listeners.remove(listener)
    }

    override fun setPosition(position: Long) {
        // Updates are skipped while the user presses the bar, and while the duration is zero to
        // avoid dividing by it.
        if (durationMs > 0 && !isPressed) {
            super.setProgress(position.progressFor())
        }
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        // No implementation.
    }

    override fun setKeyTimeIncrement(increment: Long) {
        // No implementation.
    }

    override fun setKeyCountIncrement(increment: Int) {
        // No implementation.
    }

    override fun setDuration(duration: Long) {
        durationMs = duration
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {
        // No implementation.
    }

    override fun getPreferredUpdateDelay(): Long = 0

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set by setPosition also arrives here, so non-user changes are dropped.
        if (!fromUser) return
        for (listener in listeners) {
            listener.onScrubMove(this, progress.positionFor())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        for (listener in listeners) {
            listener.onScrubStart(this, seekBar.progress.positionFor())
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        for (listener in listeners) {
            listener.onScrubStop(this, seekBar.progress.positionFor(), false)
        }
    }

    /**
     * For example, position 30000 with durationMs 120000 gives 25.
     */
    private fun Long.progressFor(): Int =
        (this / durationMs.toDouble() * 100).toInt()

    /**
     * This reverses progressFor: 25 with durationMs 120000 gives 30000.
     */
    private fun Int.positionFor(): Long =
        (durationMs * (this.toDouble() / 100)).toLong()
}
