/*
 * Drives a workout playback panel: its text, icon and group views are bound through the view
 * binder, then callers push a caption, a playback state and a time value into it and register
 * play/pause and stop handlers. When the countdown animation reports completion, the whole
 * playback group is hidden. Caption strings that start with a fixed prefix pass through
 * decodeString before they reach the text view.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import java.nio.charset.StandardCharsets

class PlaybackControls @InjectConstructor constructor(@JvmField val strings: StringResources) : ViewDelegate() {

    private val fitnessDisciplineText: TextView by viewBinder().bind(R.id.freestyle_workout_playback_view_fitness_discipline, TextView::class)

    private val timeText: TextView by viewBinder().bind(R.id.freestyle_workout_playback_view_timer_text, TextView::class)

    private val playPauseButton: ImageView by viewBinder().bind(R.id.freestyle_workout_playback_view_timer_play, ImageView::class)

    private val stopButton: ImageView by viewBinder().bind(R.id.freestyle_workout_playback_view_timer_stop, ImageView::class)

    private val playbackGroup: Group by viewBinder().bind(R.id.freestyle_workout_playback_player_group, Group::class)

    private val countDownAnimationView: CountDownAnimationView by viewBinder().bind(R.id.count_down_animation_view, CountDownAnimationView::class)

    override fun onBind(container: ViewContainer) {
        super.onBind(container)
        // Each bind registers a listener that hides playbackGroup through ViewHider once the
        // countdown completes.
        countDownAnimationView.setOnCountDownCompleteListener { ViewHider.hide(playbackGroup) }
    }

    fun setCaption(caption: PlaybackCaption) {
        val view = fitnessDisciplineText
        val resId = CaptionRes.captionRes(caption)
        val context = view.context
        // getString gives the plain text used for the prefix check, and getText is read later only
        // to recover styling spans.
        var string = context.getString(resId)
        var charSequence: CharSequence = string
        // Strings with this prefix are stored encoded and decoded before display
        if (string.startsWith("*%)'")) {
            val decoded = arrayOfNulls<Any>(1)
            // The four prefix characters are stripped before decoding, and the result comes back
            // through the one-slot array.
            decodeString(string.substring(4), decoded)
            string = (decoded[0] as String).intern()
            charSequence = string
            val charText = context.getText(resId)
            // Only a styled resource has its spans copied onto the decoded text, over offsets 0 to
            // the decoded length, so its formatting survives decoding; a plain resource keeps the
            // bare string.
            if (charText is Spanned) {
                val spannableString = SpannableString(charSequence)
                TextUtils.copySpansFrom(charText as SpannedString, 0, string.length, Any::class.java, spannableString, 0)
                charSequence = spannableString
            }
        }
        view.text = charSequence
    }

    fun setPlaybackState(state: PlaybackState) {
        // Paused offers a play icon, while Playing and Loading offer pause; both branches set the
        // same stop icon and label, and any other state leaves the buttons as they are.
        when (state) {
            PlaybackState.Paused -> {
                playPauseButton.setImageResource(IconR.drawable.ic_workout_play_watermelon)
                playPauseButton.contentDescription = strings.getString(CommonR.StringKeys.a11y_play)
                stopButton.setImageResource(IconR.drawable.ic_workout_stop)
                stopButton.contentDescription = strings.getString(CommonR.StringKeys.a11y_stop)
            }
            PlaybackState.Playing, PlaybackState.Loading -> {
                playPauseButton.setImageResource(IconR.drawable.ic_workout_pause_watermelon)
                playPauseButton.contentDescription = strings.getString(CommonR.StringKeys.a11y_pause)
                stopButton.setImageResource(IconR.drawable.ic_workout_stop)
                stopButton.contentDescription = strings.getString(CommonR.StringKeys.a11y_stop)
            }
            else -> {}
        }
    }

    fun setTime(time: Long) {
        timeText.text = TimeFormatter.format(time)
    }

    fun setOnPlayPauseClickListener(listener: () -> Unit) {
        // setOnClickListener replaces any handler set earlier, so only the latest listener runs,
        // and the clicked view is not passed to it.
        playPauseButton.setOnClickListener { listener() }
    }

    fun setOnStopClickListener(listener: () -> Unit) {
        stopButton.setOnClickListener { listener() }
    }

    // Base64-decodes the input, then reverses its bytes and XORs each with the key
    private fun decodeString(encoded: String, out: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. For three decoded bytes [a, b, c] the output is [c xor key, b
        // xor key, a xor key], so index i reads from size - 1 - i.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor decodeKey.toInt()).toByte()
        }
        // The bytes are read as UTF-8 and handed back in out[0], the only slot the caller reads.
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * A single key byte shared by every decode call.
         */
        private val decodeKey: Byte = 73
    }
}
