/*
 * Turns key presses on a seek bar into position callbacks for a listener. onBind disables the bar
 * and routes key down and up events to the two handlers, and setMax later enables it with a
 * 15-step key increment. On key down, a rewind or fast-forward key accepted by handlesKey reports
 * a position 15 below or above the current progress, at most once per 250 ms. On key up, the same
 * keys schedule a STOP report 250 ms later, and every key down clears the view handler's pending
 * messages.
 */
package app

import android.view.KeyEvent
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.KeyEvent.KEYCODE_EQUALS
import android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
import android.view.KeyEvent.KEYCODE_MEDIA_REWIND
import android.view.KeyEvent.KEYCODE_MINUS
import android.view.KeyEvent.KEYCODE_PLUS
import android.view.KeyEvent.KEYCODE_SPACE
import android.widget.SeekBar

/**
 * Seek bar driven by key events. Only keys accepted by [handlesKey] seek.
 */
abstract class SeekBarController : ViewController() {

    /**
     * Receives the target position and the event kind; while it is null, events are dropped.
     */
    var listener: ((position: Int, event: SeekEvent) -> Unit)? = null

    val seekBar: SeekBar by viewBinder().bind(R.id.scrubber_seek_bar, SeekBar::class)

    override fun onBind(state: ViewState) {
        super.onBind(state)
        // Stays disabled until setMax is called.
        seekBar.isEnabled = false
        seekBar.setOnKeyListener { _, keyCode, event ->
            when (event.action) {
                ACTION_DOWN -> handleKeyDown(keyCode, event)
                ACTION_UP -> handleKeyUp(keyCode, event)
                else -> false
            }
        }
    }

    open fun setMax(max: Int) {
        seekBar.isEnabled = true
        seekBar.setNoFocus()
        seekBar.max = max
        // Matches the 15 offset used for REWIND and FAST_FORWARD reports.
        seekBar.keyProgressIncrement = 15
    }

    fun setProgress(progress: Int) {
        seekBar.progress = progress
    }

    fun setNextFocusUp(id: Int) { seekBar.nextFocusUpId = id }
    fun setNextFocusLeft(id: Int) { seekBar.nextFocusLeftId = id }
    fun setNextFocusDown(id: Int) { seekBar.nextFocusDownId = id }
    fun setNextFocusRight(id: Int) { seekBar.nextFocusRightId = id }

    /**
     * Starts at 0, so the first accepted press passes the 250 ms gate.
     */
    private var lastKeyTime = 0L
    private fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Example: a press at 1000 ms reports, a press at 1200 ms is skipped because 200 is not
        // above 250, and a press at 1300 ms reports.
        if (handlesKey(keyCode) && System.currentTimeMillis() - lastKeyTime > 250) {
            if (keyCode in rewindKeys) {
                // The reported position is not clamped and can fall below zero.
                listener?.invoke(seekBar.progress - 15, SeekEvent.REWIND)
            }
            else if (keyCode in fastForwardKeys) {
                listener?.invoke(seekBar.progress + 15, SeekEvent.FAST_FORWARD)
            }
            lastKeyTime = System.currentTimeMillis()
        }
        // Clear the handler of pending messages
        view().handler.removeCallbacksAndMessages(null)
        // The key reaches the view whether or not a seek was reported, and the view's result is
        // returned to the key listener.
        return view().onKeyDown(keyCode, event)
    }

    private fun handleKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (handlesKey(keyCode)) {
            // The STOP report reads progress when it runs, and a later key down removes it if the
            // delay has not passed.
            if (keyCode in rewindKeys || keyCode in fastForwardKeys) {
                // Report the stop shortly after a seek key is released
                view().handler.postDelayed({ listener?.invoke(seekBar.progress, SeekEvent.STOP) }, 250)
            }
        }

        // CLICK is reported for these keys even when handlesKey rejects them.
        if (keyCode in arrowKeys) {
            listener?.invoke(seekBar.progress, SeekEvent.CLICK)
        }

        return view().onKeyUp(keyCode, event)
    }

    /**
     * Subclasses choose which keys may seek, and rejected keys still reach the view.
     */
    abstract fun handlesKey(keyCode: Int): Boolean

    companion object {
        private var keyEnabled = true

        fun isKeyEnabled(): Boolean {
            return keyEnabled
        }

        fun setKeyEnabled(enabled: Boolean){
            keyEnabled = enabled
        }

        @JvmField val rewindKeys = setOf(KEYCODE_DPAD_LEFT, KEYCODE_MINUS, KEYCODE_MEDIA_REWIND)
        @JvmField val fastForwardKeys = setOf(KEYCODE_DPAD_RIGHT, KEYCODE_PLUS, KEYCODE_EQUALS, KEYCODE_MEDIA_FAST_FORWARD)
        @JvmField val arrowKeys = arrayOf(KEYCODE_DPAD_CENTER, KEYCODE_ENTER, KEYCODE_SPACE)
    }
}
