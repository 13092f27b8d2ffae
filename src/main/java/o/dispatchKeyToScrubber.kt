package o

import android.view.KeyEvent
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity

/**
 * Forwards a handled key to the scrubber seek bar when the bar exists and is not focused.
 * Returns true when such a key is not forwarded because dispatching is disabled.
 */
fun AppCompatActivity.dispatchKeyToScrubber(
    event: KeyEvent?,
    mediaPlayer: MediaKeyConfig
): Boolean {
    // A null event yields a null key code, which is what contains receives.
    if (mediaPlayer.controllerKeyPreprocess().contains(event?.keyCode)) {
        val seekBar = findViewById<SeekBar>(PlayerR.id.scrubber_seek_bar)
        // A focused seek bar receives the key directly, so it is not forwarded a second time.
        if (seekBar != null && !seekBar.hasFocus()) {
            if (KeyDispatchPolicy.shouldDispatch()) {
                seekBar.dispatchKeyEvent(event)
            } else {
                // Only this path returns true; forwarding returns false.
                return true
            }
        }
    }
    return false
}
