/*
 * Adapts a plain seek bar to the TimeBar scrub interface by converting millisecond positions to a
 * percentage of the duration and back. Adding a listener also makes this bar its own change
 * listener, so the user's touches become scrub start, move and stop calls carrying positions. The
 * bar moves only once a positive duration has been set.
 */
package com.calmevan.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import java.util.concurrent.CopyOnWriteArraySet
import o.TimeBar

/**
 * A [SeekBar] that acts as a [TimeBar], reporting its touch events to the scrub listeners.
 */
class PlaybackSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), TimeBar, SeekBar.OnSeekBarChangeListener {

    /**
     * A listener added twice is kept once, and iterating over a snapshot lets callbacks add or
     * remove listeners safely.
     */
    private val listeners: MutableSet<TimeBar.OnScrubListener> = CopyOnWriteArraySet()

    private var duration = 0L

    override fun addListener(listener: TimeBar.OnScrubListener) {
        listeners.add(listener)
        // Until the first listener is added, touch events are not forwarded anywhere.
        super.setOnSeekBarChangeListener(this)
    }

    /**
     * Ignored.
     */
    fun setKeyTimeIncrement(time: Long) {
    }

    /**
     * Ignored.
     */
    fun setKeyCountIncrement(count: Int) {
    }

    override fun setDuration(durationMs: Long) {
        duration = durationMs
    }

    /**
     * Ignored.
     */
    override fun setBufferedPosition(bufferedPositionMs: Long) {
    }

    /**
     * Always 0.
     */
    override fun getBufferedPosition(): Long {
        return 0
    }

    /**
     * Ignored.
     */
    override fun setAdGroupTimesMs(
        adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int
    ) {
    }

    override fun setPosition(position: Long) {
        // A zero duration would divide by zero. While the bar is pressed, playback updates leave
        // the thumb alone so they don't fight the user's drag.
        if (duration > 0 && !isPressed) {
            super.setProgress(positionToProgress(position))
        }
    }

    /**
     * The parameter holds a position, not a duration: 30000 ms of 120000 ms gives 25, with
     * fractions truncated.
     */
    private fun positionToProgress(durationMs: Long) = ((durationMs.toDouble() / duration) * 100).toInt()

    /**
     * Progress 25 with a duration of 120000 ms gives 30000 ms.
     */
    private fun progressToPosition(progress: Int) = (duration * (progress.toDouble() / 100)).toLong()

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // A setProgress call from setPosition also lands here, so skipping those calls keeps
        // playback updates from being reported as scrubs.
        if (!fromUser) return
        listeners.forEach { it.onScrubMove(this, progressToPosition(progress)) }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        listeners.forEach { it.onScrubStart(this, progressToPosition(seekBar.progress)) }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // The last argument is always false here.
        listeners.forEach { it.onScrubStop(this, progressToPosition(seekBar.progress), false) }
    }
}
