/*
 * Drives a confirmation modal for cancelling or deleting preloads by binding a title and two
 * buttons and routing their taps to the injected callbacks. setMode picks a title and two button
 * labels for each mode and passes them to showText, which writes them into the views. The
 * secondary label may be stored encoded behind a prefix, in which case showText decodes it and
 * restores its spans.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class DeletePreloadModalFragmentDelegate @Inject constructor(
    callbacksProvider: Provider<DeletePreloadCallbacks>,
    private val resources: ResourceProvider
) : ViewDelegate() {

    private val title: TextView by viewFinder().findView(R.id.delete_preload_confirmation_title, TextView::class)
    private val primaryButton: Button by viewFinder().findView(R.id.delete_preload_button, Button::class)
    private val secondaryButton: TextView by viewFinder().findView(R.id.delete_preload_cancel_button, TextView::class)

    /**
     * Fetched once at construction, so every click listener set below calls the same callbacks
     * instance.
     */
    private val callbacks: DeletePreloadCallbacks = callbacksProvider.get()

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)

        secondaryButton.setOnClickListener { callbacks.onCancel() }
        primaryButton.setOnClickListener { callbacks.onConfirm() }
    }

    /**
     * Each call re-registers the confirm listener, replacing the one set in onViewCreated, before
     * any mode-specific early return.
     */
    fun setMode(mode: PreloadModalMode) {
        primaryButton.setOnClickListener { callbacks.onConfirm() }
        when (mode) {
            is PreloadModalMode.CancelPreload -> {
                showText(
                    resources.getString(R.string.preload_modal_title_cancel),
                    R.string.cancel_preload,
                    R.string.continue_download
                )
            }
            is PreloadModalMode.DeletePreload -> {
                showText(
                    resources.getString(R.string.preload_modal_title_delete),
                    R.string.preload_delete,
                    R.string.cancel
                )
            }
            is PreloadModalMode.RemoveMultiple -> {
                // With no classes the method returns before showText, so the title and labels from
                // the previous mode stay on screen.
                if (mode.classes.isEmpty()) return
                val classCount = mode.classes.size
                // With 3 classes, getQuantityString picks the plural form for 3 and also passes 3
                // as the format argument for the count in the title.
                showText(
                    resources.getQuantityString(
                        R.plurals.preload_modal_title_delete_classes,
                        classCount,
                        classCount
                    ),
                    R.string.preload_delete,
                    R.string.cancel
                )
            }
            is PreloadModalMode.RemoveAll -> {
                showText(
                    resources.getString(R.string.preload_modal_title_delete_all_classes),
                    R.string.preload_delete_all,
                    R.string.cancel
                )
            }
        }
    }

    private fun showText(label: String, primaryMessage: Int, secondaryMessage: Int) {
        title.text = label
        primaryButton.setText(primaryMessage)
        val secondaryView = secondaryButton
        val context = secondaryView.context
        // Only the secondary label goes through the encoded-text check; the title and primary
        // label are set as they are.
        var text = context.getString(secondaryMessage)
        var displayText: CharSequence = text
        // The prefix is 4 characters long, which is why substring(4) passes only the part after it
        // to decodeString.
        if (text.startsWith("*%)'")) {
            // Encoded resource: decode it and carry over the spans of the styled original
            val decoded = arrayOfNulls<Any>(1)
            decodeString(text.substring(4), decoded)
            text = (decoded[0] as String).intern()
            displayText = text
            // getText is read again to recover any styling, because getString above returned plain
            // text without spans.
            val styled = context.getText(secondaryMessage)
            if (styled is Spanned) {
                val spannable = SpannableString(displayText)
                // Copies spans of every type over the range from 0 to the decoded length into the
                // new spannable at offset 0.
                TextUtils.copySpansFrom(styled as SpannedString, 0, text.length, Any::class.java, spannable, 0)
                displayText = spannable
            }
        }
        secondaryView.text = displayText
    }

    // Base64-decodes the input, reverses the bytes and XORs them with the key
    private fun decodeString(encoded: String, result: Array<Any?>) {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, so for 3 bytes output[0] is built from
            // input[2].
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor stringKey.toInt()).toByte()
        }
        result[0] = String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        // XOR key used by decodeString
        private var stringKey: Byte = 0

        /**
         * Runs when the companion object is loaded, so the key is set before any decodeString call
         * reads it.
         */
        init {
            initStringKey()
        }

        @JvmStatic
        internal fun initStringKey() {
            stringKey = 73
        }
    }
}
