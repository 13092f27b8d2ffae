/*
 * Sets up the landing location-permission screen by binding its image, enable button and subtitle
 * views. Once views are bound, it dispatches a load of the disconnected landing image. It also
 * lets the host attach a click action and pick one of two subtitle strings. For the chosen
 * subtitle resource, setSubtitle checks for a "(%)" marker; if present, decodeString turns the
 * rest into the displayed text, and spans from the styled resource text are copied onto it.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class HestiaLandingLocationPermissionDelegate @Injectable constructor() : BoundViewDelegate() {
  private val image: SimpleDraweeView by delegatedViewFinder.findById(
    R.id.landing_location_permission_image,
    SimpleDraweeView::class,
  )
  private val enableButton: Button by delegatedViewFinder.findById(
    R.id.landing_location_permission_enable_button,
    Button::class,
  )
  private val locationPrompt: android.widget.TextView by delegatedViewFinder.findById(
    R.id.landing_location_permission_subtitle,
    android.widget.TextView::class,
  )

  companion object {
    // XOR key for encoded resource strings
    private const val STRING_KEY = 68
  }

  protected override fun onViewsBound(builder: DelegateViewHolder) {
    ImageRequests.dispatch(
      arrayOf<Any?>(image, LandingImage.LANDING_DISCONNECTED.toImageSource(), false, 0, 6, null),
      -1643499411,
      1643499412,
      0,
    )
  }

  /**
   * Each call sets a new listener that runs buttonClick with no arguments.
   */
  fun setButtonClick(buttonClick: () -> Unit) {
    enableButton.setOnClickListener { buttonClick() }
  }

  fun setSubtitle(isPreciseLocationPermissionRequest: Boolean) {
    val prompt = locationPrompt
    val subtitle = if (isPreciseLocationPermissionRequest) {
      R.string.hestia_landing_precise_location_permission_subtitle
    } else {
      R.string.hestia_landing_location_permission_subtitle
    }
    val context = prompt.context
    var string = context.getString(subtitle)
    var text: CharSequence = string
    // Encoded resource strings carry a "(%)" prefix
    if (string.startsWith("(%)")) {
      // substring(3) drops exactly the three marker characters before decoding; intern returns the
      // pooled instance of the decoded text.
      string = decodeString(string.substring(3)).intern()
      text = string
      val styled = context.getText(subtitle)
      if (styled is Spanned) {
        val spannable = SpannableString(text)
        // Only spans within the first string.length characters of the styled resource text are
        // copied, at the same offsets, onto the decoded text.
        TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
        text = spannable
      }
    }
    prompt.text = text
  }

  private fun decodeString(encoded: String): String {
    val bytes = Base64.decode(encoded, Base64.DEFAULT)
    val decoded = ByteArray(bytes.size)
    // With n decoded bytes, output index i reads input index n-1-i; for n = 3, decoded[0] comes
    // from bytes[2].
    for (index in bytes.indices) {
      // Bytes are stored in reverse order and XOR-ed with the key
      decoded[index] = (bytes[bytes.size - index - 1].toInt() xor STRING_KEY).toByte()
    }
    return String(decoded, StandardCharsets.UTF_8)
  }
}
