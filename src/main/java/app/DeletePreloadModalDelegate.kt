/*
 * Drives a confirmation modal for cancelling or deleting preloads: onViewsBound wires both buttons
 * to the presenter, and setMode picks a title and two button labels for each PreloadModalMode.
 * applyModalText writes those labels into the three bound views. The secondary label goes through
 * parseSpannableIfTagged, which decodes marked resource strings and keeps their styling spans. One
 * presenter, fetched at construction, serves both click listeners.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class DeletePreloadModalDelegate @Injectable constructor(
  presenterProvider: InstanceProvider<DeletePreloadModalPresenter>,
  private val messageHeader: StringResolver
) : ModalDelegate() {

  private val title: TextView by getRootHolder().bindView(R.id.delete_preload_confirmation_title, TextView::class)
  private val primaryButton: Button by getRootHolder().bindView(R.id.delete_preload_button, Button::class)
  private val secondaryButton: TextView by getRootHolder().bindView(R.id.delete_preload_cancel_button, TextView::class)

  private val presenter = presenterProvider.get()

  override fun onViewsBound(scheduled: BoundView, frame: BindingContext) {
    super.onViewsBound(scheduled, frame)

    secondaryButton.setOnClickListener { presenter.onActionClicked() }
    primaryButton.setOnClickListener {
      presenter.onPrimaryClicked()
    }
  }
  fun setMode(mode: PreloadModalMode) {
    // This replaces the primary listener set in onViewsBound, so once any mode is applied the
    // primary button still calls onPrimaryClicked.
    primaryButton.setOnClickListener { presenter.onPrimaryClicked() }

    // For RemoveMultiple with an empty classes list nothing is applied, so the modal keeps
    // whatever title and labels it showed before.
    when (mode) {
      is PreloadModalMode.CancelPreload -> applyModalText(
        messageHeader.getString(R.string.preload_modal_title_cancel),
        R.string.cancel_preload,
        R.string.continue_download
      )
      is PreloadModalMode.DeletePreload -> applyModalText(
        messageHeader.getString(R.string.preload_modal_title_delete),
        R.string.preload_delete,
        R.string.cancel
      )
      is PreloadModalMode.RemoveMultiple -> if (mode.classes.isNotEmpty()) {
        val count = mode.classes.size
        // count is both the plural selector and the format argument, so 3 classes selects the
        // plural form for 3 and also puts 3 into the title.
        applyModalText(
          messageHeader.getQuantityString(
            R.plurals.preload_modal_title_delete_classes,
            count,
            count
          ),
          R.string.preload_delete,
          R.string.cancel
        )
      }
      is PreloadModalMode.RemoveAll -> applyModalText(
        messageHeader.getString(R.string.preload_modal_title_delete_all_classes),
        R.string.preload_delete_all,
        R.string.cancel
      )
    }
  }

  /**
   * buttonText labels the primary button; contentId is the secondary button's label, resolved
   * through parseSpannableIfTagged.
   */
  private fun applyModalText(
    title: String,
    buttonText: Int,
    contentId: Int
  ) {
    this.title.text = title
    primaryButton.setText(buttonText)
    secondaryButton.text = parseSpannableIfTagged(contentId)
  }

  private fun parseSpannableIfTagged(resId: Int): CharSequence {
    val context = secondaryButton.context
    var resString = context.getString(resId)
    var spannableText: CharSequence = resString
    // Strings prefixed with "(%)" are stored encoded and get decoded first
    if (resString.startsWith("(%)")) {
      // substring(3) drops the three-character marker so only the encoded part is decoded.
      resString = decodeResourceString(resString.substring(3)).intern()
      spannableText = resString
      // getText returns the resource with its styling, unlike getString, so any spans can be
      // carried over to the decoded text.
      val text = context.getText(resId)
      if (text is Spanned) {
        val string = SpannableString(spannableText)
        // Spans from offset 0 up to the decoded length are copied onto the same offsets of the
        // decoded text.
        TextUtils.copySpansFrom(
          text as SpannedString,
          0,
          resString.length,
          Any::class.java,
          string,
          0
        )
        spannableText = string
      }
    }
    // Untagged strings come back unchanged as the plain getString result.
    return spannableText
  }

  // Base64-decodes the text, then reverses the bytes and XORs each with the key
  private fun decodeResourceString(encoded: String): String {
    val bytes = Base64.decode(encoded, Base64.DEFAULT)
    val decoded = ByteArray(bytes.size)
    // Index i reads the mirrored byte, so with 4 bytes decoded[0] comes from bytes[3] and
    // decoded[3] from bytes[0].
    for (i in bytes.indices) {
      decoded[i] = (bytes[bytes.size - i - 1].toInt() xor RESOURCE_STRING_KEY.toInt()).toByte()
    }
    return String(decoded, StandardCharsets.UTF_8)
  }

  companion object {
    private const val RESOURCE_STRING_KEY: Byte = 68
  }
}
