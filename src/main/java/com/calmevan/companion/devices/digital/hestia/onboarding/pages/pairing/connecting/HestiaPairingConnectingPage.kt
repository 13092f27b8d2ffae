/*
 * Shows the connecting step of pairing: bind inflates one of two layouts into this frame, then
 * sets the image and title from the pairing state. A paired state in InClass mode gets the
 * in-class layout and image, and every other state gets the default ones. The title resource is
 * shown as it is unless it starts with "(%)". In that case the rest is passed through
 * decodeString, and spans from the styled resource are copied onto the decoded text.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.connecting

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import java.nio.charset.StandardCharsets
import common.Pairing.PairingPageState
import common.PairingMode
import common.PairingUris
import common.R
import common.ifEmpty
import common.load

class HestiaPairingConnectingPage @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Looked up lazily, so the first access has to come after bind has inflated a layout that holds
   * this id.
   */
  private val imageView: SimpleDraweeView by lazy { findViewById<SimpleDraweeView>(R.id.pairing_connecting_image) }
  private val titleView: TextView by lazy { findViewById<TextView>(R.id.pairing_connecting_title) }

  fun bind(state: PairingPageState) {
    ifEmpty {
      val inClass = state.isPaired && state.mode == PairingMode.InClass
      val layout =
        if (inClass) R.layout.view_pairing_connecting_page_inclass else R.layout.view_pairing_connecting_page
      inflate(context, layout, this@HestiaPairingConnectingPage)
    }
    showImageAndTitle(state)
  }

  // Decodes a "(%)"-prefixed resource string: Base64 of the reversed bytes, each XOR-ed with STRING_KEY.
  private fun decodeString(encoded: String): String {
    val bytes = Base64.decode(encoded, Base64.DEFAULT)
    val decoded = ByteArray(bytes.size)
    for (i in bytes.indices) {
      // Output byte i comes from input byte size-1-i, so with four bytes decoded[0] is built from
      // bytes[3]. Each byte is XOR-ed with STRING_KEY and narrowed back to a byte.
      decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
    }
    return String(decoded, StandardCharsets.UTF_8)
  }

  private fun showImageAndTitle(state: PairingPageState) {
    // Uses the same test as bind, so the image matches the inflated layout for a given state.
    val inClass = state.isPaired && state.mode == PairingMode.InClass
    val target = if (inClass) PairingUris.PAIRING_INCLASS.uri() else PairingUris.PAIRING.uri()
    imageView.load(target)
    val title = titleView
    val titleResId = R.string.hestia_pairing_connecting_page_title
    val titleContext = title.context
    val string = titleContext.getString(titleResId)
    var text: CharSequence = string
    if (string.startsWith("(%)")) {
      // substring(3) removes the three-character marker before Base64 decoding.
      val decoded = decodeString(string.substring(3)).intern()
      val styled = titleContext.getText(titleResId)
      text = if (styled is Spanned) {
        val spannable = SpannableString(decoded)
        // Spans of the styled resource in the range 0 to decoded.length are copied to the same
        // offsets in the decoded text.
        TextUtils.copySpansFrom(styled as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
        spannable
      } else {
        decoded
      }
    }
    title.text = text
  }

  companion object {
    private const val STRING_KEY: Byte = 68
  }
}
