/*
 * Drives a location prompt tile by binding a title and two buttons from the layout and sending
 * button clicks to callbacks the caller supplies. The title comes from a view state's string
 * resource. When that resource starts with a marker prefix, it is decoded before display, and
 * spans from the styled resource text are copied onto the result.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

public class LocationPromptTileDelegate : BaseTileDelegate {
  private val title: TextView by delegatedViewFinder.bindView(R.id.location_prompt_tile_title, TextView::class)

  private val enableButton: Button by delegatedViewFinder.bindView(R.id.location_prompt_enable_button, Button::class)

  private val dismissButton: Button by delegatedViewFinder.bindView(R.id.location_prompt_dismiss_button, Button::class)

  @InjectConstructor
  public constructor() : super()

  /**
   * Each call replaces both buttons' earlier listeners.
   */
  public fun setOnClickListeners(onEnableClick: () -> Unit, onDismissClick: () -> Unit) {
    enableButton.setOnClickListener(View.OnClickListener {
      onEnableClick.invoke()
    })
    dismissButton.setOnClickListener(View.OnClickListener {
      onDismissClick.invoke()
    })
  }

  public fun bindTitle(viewState: LocationPromptTile.ViewState) {
    val statefulTile = title
    val text = viewState.titleResId()
    val obj = statefulTile.getContext()
    var str: String = obj.getString(text)
    var value: CharSequence = str
    // Strings prefixed with "(%)" are stored as reversed, XOR-masked Base64
    if (str.startsWith("(%)")) {
      // Drops the three-character prefix and decodes the rest as Base64 with default flags.
      str = str.substring(3)
      val decodedBytes = Base64.decode(str, 0)
      val i = decodedBytes.size
      val decodedData = ByteArray(i)
      var i2 = 0
      while (i2 < i) {
        // Reads the bytes back to front, so output index 0 takes the last decoded byte, and XORs
        // each with the key.
        decodedData.set(i2, (decodedBytes.get(i - i2 - 1).toInt() xor STRING_KEY).toByte())
        i2++
      }
      str = String(decodedData, StandardCharsets.UTF_8).intern()
      value = str
      val poStr = obj.getText(text)
      if (poStr is Spanned) {
        var spannableString = SpannableString(value)
        // Copies spans of any type from offsets zero to the decoded length onto the same offsets
        // of the decoded text.
        TextUtils.copySpansFrom(poStr as SpannedString, 0, str.length, Any::class.java, spannableString, 0)
        value = spannableString
      }
    }
    statefulTile.setText(value)
  }

  public companion object {
    // XOR mask applied to every byte of an encoded string
    private const val STRING_KEY: Int = 68
  }
}
