/*
 * Fills a next-up ride card with a title, instructor name, hero image and type label. For a stack
 * with the countdown flag on, it also runs a ten-second countdown that clicks the card when it
 * finishes. bind sets the texts, then either shows the play/pause control and starts a
 * ValueAnimator, or hides the control. Each animation frame passes through onCountdownUpdate to
 * applyCountdownFrame, which rewrites the countdown text and moves countdownBackground. The
 * playing flag is shared by the click handler and the end listener, and stopCountdown detaches the
 * animator and both click listeners.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.Ride
import java.nio.charset.StandardCharsets
import kotlin.math.roundToInt

class NextUpCard @Injectable constructor(
  private val strings: StringProvider,
  private val featureFlags: FeatureFlags
) : BaseCardView() {
  private val title by viewBinder().bind(NextUpR.id.next_up_title, TextView::class)
  private val description by viewBinder().bind(NextUpR.id.next_up_description, TextView::class)
  private val nextUpType by viewBinder().bind(NextUpR.id.next_up_type, TextView::class)
  private val nextUpTypeCountDown by viewBinder().bind(NextUpR.id.next_up_type_countdown, TextView::class)
  private val image by viewBinder().bind(NextUpR.id.next_up_image, SimpleDraweeView::class)
  private val countdownBackground by viewBinder().bind(NextUpR.id.countdown_background, View::class)
  private val playPauseButton by viewBinder().bind(
    NextUpR.id.next_up_play_pause_button, ImageView::class
  )
  private val resolvedFactory by lazy { imageLoaderFor(image) }

  private var playing: Boolean = false
  /**
   * Read once in init from the feature flag, so later flag changes do not affect an existing card.
   */
  private val countdownEnabled: Boolean
  private var animator: ValueAnimator? = null

  init {
    val nextUpStackFlag =
      featureFlags.isEnabled(FeatureKeys.nextUpCountdown())
    countdownEnabled = nextUpStackFlag
  }

  fun bind(
    ride: Ride,
    isStack: Boolean
  ) {
    title.setText(ride.title)
    description.setText(ride.instructorName)
    setHeroText(ride.imageUrl)
    val textRes =
      if (isStack) NextUpR.string.next_up_stack else NextUpR.string.next_up_programs
    val context = nextUpType.context
    var string = context.getString(textRes)
    var text: CharSequence = string
    // Resource strings starting with this marker are stored encoded and are decoded before display.
    if (string.startsWith("*%)'")) {
      // The four-character marker is dropped before decoding, and the decoded text replaces the
      // raw resource string.
      string = decodeResourceString(string.substring(4)).intern()
      text = string
      // getText keeps the resource's spans, which getString drops; they are copied onto the
      // decoded text at the same offsets.
      val styled = context.getText(textRes)
      if (styled is Spanned) {
        val spannable = SpannableString(text)
        TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
        text = spannable
      }
    }
    nextUpType.setText(text)

    // The countdown and its control appear only when both the stack case and the flag hold.
    if (isStack && countdownEnabled) {
      showPlayPause()
      startCountdown()
      setPlayPauseListener()
    } else {
      hidePlayPause()
    }
  }

  fun stopCountdown() {
    // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which would
    // otherwise click the card or change the text after stopping.
    animator?.removeAllListeners()
    animator?.cancel()
    animator = null
    playing = false
    playPauseButton.setOnClickListener(null)
    clickTarget.setOnClickListener(null)
  }

  private fun setPlayPauseListener() {
    playPauseButton.setOnClickListener {
      onPlayPauseClick(this, it)
    }
  }

  private fun showPlayPause() {
    playPauseButton.visibility = View.VISIBLE
    countdownBackground.visibility = View.VISIBLE
  }

  private fun hidePlayPause() {
    playPauseButton.visibility = View.GONE
    countdownBackground.visibility = View.GONE
  }

  private fun startCountdown() {
    // Same order as in stopCountdown, so a replaced animator's end callback cannot act on this
    // card.
    animator?.removeAllListeners()
    animator?.cancel()
    // Runs linearly from 0 to 10 over 10000 ms, so the animated value equals the elapsed seconds.
    animator = ValueAnimator.ofFloat(0f, 10f)
      .apply {
        duration = 10000L
        interpolator = LinearInterpolator()
        addUpdateListener { onCountdownUpdate(this@NextUpCard, it) }

        addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            // Runs on a natural finish and also after cancel. If not paused, it shows starting-now
            // and clicks the card; if paused by the button, it shows the tap prompt at bias 0 and
            // hides the background.
            override fun onAnimationEnd(animation: Animator) {
              if (!playing) {
                setCountdown(strings.get(NextUpR.string.up_next_stack_starting_now), 1f)
                clickTarget.callOnClick()
              } else {
                setCountdown(
                  strings.get(NextUpR.string.up_next_stack_tap_to_start_prompt),
                  0f
                )
                countdownBackground.visibility = View.GONE
              }
            }

            override fun onAnimationCancel(animation: Animator) {}
          }
        )
        start()
      }
  }

  private fun setCountdown(text: String, bias: Float) {
    nextUpTypeCountDown.setText(text)
    // The layout params are reassigned rather than only mutated, so the view picks up the new bias
    // value.
    countdownBackground.layoutParams =
      (countdownBackground.layoutParams as ConstraintLayout.LayoutParams)
        .apply {
          setCallbacksMessenger = bias
        }
  }

  private fun setHeroText(imageUrl: String?) {
    // A null or blank URL falls back to the default hero drawable.
    if (imageUrl == null || imageUrl.isBlank()) {
      resolvedFactory.setText(
        resourceUri(ImagesR.drawable.hero_default_background)
          .toString()
      )
    } else {
      resolvedFactory.load(imageUrl)
    }
  }

  /**
   * After Base64 decoding, output byte i is input byte size-1-i XORed with RESOURCE_KEY, and the
   * result is read as UTF-8.
   */
  private fun decodeResourceString(encoded: String): String {
    val bytes = Base64.decode(encoded, 0)
    val decoded = ByteArray(bytes.size)
    for (i in bytes.indices) {
      decoded[i] = (bytes[bytes.size - i - 1].toInt() xor RESOURCE_KEY).toByte()
    }
    return String(decoded, StandardCharsets.UTF_8)
  }

  companion object {
    private const val RESOURCE_KEY = 73

    @JvmStatic fun onCountdownUpdate(
      config: NextUpCard,
      animator: ValueAnimator
    ) {
      applyCountdownFrame(config, animator)
    }

    @JvmStatic fun onPlayPauseClick(
      config: NextUpCard,
      view: View
    ) {
      // The first tap pauses: it sets the play icon, marks playing and cancels, which leads the
      // end listener into its prompt branch. Any later tap opens the card.
      if (config.playing) {
        config.clickTarget.callOnClick()
      } else {
        config.playPauseButton.setImageResource(
          KitR.drawable.ic_kd_play_filled_24dp
        )
        config.playing = true
        config.animator?.cancel()
      }
    }

    @JvmStatic private fun applyCountdownFrame(
      config: NextUpCard,
      animator: ValueAnimator
    ) {
      val progress = animator.animatedValue as Float
      // Example: progress 3.4 gives 6.6, which rounds to 7 and shows the starting-in text for 7.
      // Progress 9.6 gives 0, which falls back to starting-now.
      val secondsLeft = (10F - progress).roundToInt()
      val text = secondsLeft
        .takeIf { it >= 1 }
        ?.let {
          config.strings.format(
            NextUpR.string.up_next_stack_starting_in_seconds, it
          )
        }
        ?: kotlin.run {
          config.strings.get(
            NextUpR.string.up_next_stack_starting_now
          )
        }
      // The bias moves from 0 to 1 as progress goes from 0 to 10, for example 0.34 at 3.4.
      config.setCountdown(text, progress / 10f)
    }
  }

}
