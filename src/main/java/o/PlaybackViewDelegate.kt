/*
 * Drives the freestyle workout playback controls. Views are bound lazily through the delegated
 * view finder, and once binding finishes the countdown animation reveals the playback group when
 * it completes. The discipline label can come from an encoded resource string that is decoded
 * before display. Play and pause icons follow the player state, and click handlers are forwarded
 * to the caller.
 */
package o

import app.ResourceProvider as StringProvider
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

/**
 * The injected provider supplies the accessibility strings used as content descriptions in
 * updateControls.
 */
class PlaybackViewDelegate @InjectConstructor constructor(val view: StringProvider) : BaseViewDelegate() {

    private val fitnessDisciplineText: TextView by delegatedViewFinder.bindView(FreestyleR.id.freestyle_workout_playback_view_fitness_discipline, TextView::class)
    private val timeText: TextView by delegatedViewFinder.bindView(FreestyleR.id.freestyle_workout_playback_view_timer_text, TextView::class)
    private val playPauseButton: ImageView by delegatedViewFinder.bindView(FreestyleR.id.freestyle_workout_playback_view_timer_play, ImageView::class)
    private val stopButton: ImageView by delegatedViewFinder.bindView(FreestyleR.id.freestyle_workout_playback_view_timer_stop, ImageView::class)
    private val playbackGroup: Group by delegatedViewFinder.bindView(FreestyleR.id.freestyle_workout_playback_player_group, Group::class)
    private val countDownAnimationView: CountDownAnimationView by delegatedViewFinder.bindView(FreestyleR.id.count_down_animation_view, CountDownAnimationView::class)

    override fun onViewsBound(boundViews: BoundViews) {
        super.onViewsBound(boundViews)
        // The playback controls stay in whatever visibility they had until the countdown finishes,
        // then the group is shown.
        countDownAnimationView.setOnCountDownCompleteListener { playbackGroup.show() }
    }

    /**
     * Sets the fitness discipline name.
     */
    fun setFitnessDiscipline(discipline: FitnessDiscipline) {
        val textView = fitnessDisciplineText
        val resId = discipline.displayNameRes()
        val context = textView.context
        var string = context.getString(resId)
        var text: CharSequence = string
        // Resource strings prefixed with "(%)" are stored encoded and have to be decoded first
        if (string.startsWith("(%)")) {
            // Drops the three-character prefix and decodes the rest, so "(%)" followed by a base64
            // payload becomes the decoded text.
            string = decode(string.substring(3)).intern()
            text = string
            // The styled form of the same resource is fetched so that any spans it carries are not
            // lost when the plain decoded string replaces it.
            val styled = context.getText(resId)
            if (styled is Spanned) {
                val spannable = SpannableString(text)
                // Spans are copied over positions 0 up to the decoded length and land at the same
                // offsets in the decoded text.
                TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        textView.text = text
    }

    /**
     * Updates the controls.
     *
     * @param state Current player state
     */
    fun updateControls(state: PlaybackState) {
        when (state) {
            PlaybackState.Paused -> {
                playPauseButton.setImageResource(DrawableR.drawable.ic_workout_play_watermelon)
                playPauseButton.contentDescription = view.getString(StringR.string.a11y_play)
                stopButton.setImageResource(DrawableR.drawable.ic_workout_stop)
                stopButton.contentDescription = view.getString(StringR.string.a11y_stop)
            }
            PlaybackState.Playing,
            PlaybackState.Started -> {
                playPauseButton.setImageResource(DrawableR.drawable.ic_workout_pause_watermelon)
                playPauseButton.contentDescription = view.getString(StringR.string.a11y_pause)
                stopButton.setImageResource(DrawableR.drawable.ic_workout_stop)
                stopButton.contentDescription = view.getString(StringR.string.a11y_stop)
            }
            else -> {}
        }
    }

    /**
     * Updates the time text.
     *
     * @param time Elapsed time to display
     */
    fun setTime(time: Long) {
        timeText.text = formatTime(time)
    }

    fun setStopClickListener(click: () -> Unit) {
        // Each call replaces the previous listener, so only the latest callback runs.
        stopButton.setOnClickListener { click.invoke() }
    }

    fun setPlayPauseClickListener(click: () -> Unit) {
        playPauseButton.setOnClickListener { click.invoke() }
    }

    /**
     * Decodes a base64 string whose bytes are reversed and XOR-masked with [STRING_KEY].
     */
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Bytes are read from the end backwards, so for three bytes decoded[0] comes from
            // bytes[2] and decoded[2] from bytes[0].
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        const val STRING_KEY: Byte = 68
    }
}
