@file:JvmName("ScrubberKeyEvents")

package app

import android.view.KeyEvent
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity

/**
 * Handles a scrubber key event: forwards it to the unfocused scrubber seek bar when enabled,
 * otherwise reports it as handled.
 */
fun handleScrubberKeyEvent(
    activity: AppCompatActivity,
    event: KeyEvent?,
    scrubberKeyHandler: ScrubberKeyHandler,
): Boolean {
    if (event?.keyCode in scrubberKeyHandler.keyCodes()) {
        val scrubber = activity.findViewById<SeekBar>(R.id.scrubber_seek_bar)
        if (scrubber != null) {
            // A focused scrubber already receives the key, so leave it unhandled.
            if (scrubber.hasFocus()) {
                return false
            }
            // When forwarding, still return false; when not, consume the key.
            if (ScrubberKeyPolicy.current.forwardsKeysToScrubber()) {
                scrubber.dispatchKeyEvent(event)
            } else {
                return true
            }
        }
    }
    return false
}
