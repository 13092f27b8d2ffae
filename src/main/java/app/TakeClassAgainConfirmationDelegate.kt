/*
 * Drives a confirmation modal for taking a class again: once the host binds the modal views, it
 * fills the title and message from string resources, sets both button labels and wires their
 * clicks to the presenter. The presenter is fetched from an injected provider at construction and
 * is then handed to TakeClassAgainPresenter.dispatch. Resource texts that begin with "(%)" pass
 * through decodeXORBase64 before display, keeping any spans of the stored text. Clicks reach the
 * presenter through static handlers in the companion, which share counters with onViewsBound.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import kotlinx.coroutines.Job
import java.nio.charset.StandardCharsets
import javax.inject.Provider as ValueProvider

class TakeClassAgainConfirmationDelegate @Injectable constructor(
    provider: ValueProvider<TakeClassAgainPresenter>,
    host: DelegateHost,
    @JvmField val callback: ConfirmationCallback
) : ConfirmationModalDelegate(host) {
    private val presenter: TakeClassAgainPresenter

    init {
        // The provider is asked once, so this delegate keeps a single presenter for its whole
        // life.
        this.presenter = provider.get()
    }

    override fun onViewsBound(views: ModalViews) {
        val i = 2 % 2
        // The superclass sets up the views first, so titleView, messageView and the buttons are
        // ready before any text is set.
        super.onViewsBound(views)

        // Texts starting with "(%)" are encoded and are decoded before they are shown.
        val view = titleView()
        val titleRes = R.string.take_class_again_modal_title
        val context = view.context
        var string = context.getString(titleRes)
        var sequence: CharSequence = string
        // Only a marked string is changed: the three marker characters are cut off, the rest is
        // decoded, and the decoded string is interned before use.
        if (string.startsWith("(%)")) {
            val i1 = counterPrimary + 105
            counterSecondary = i1 % 128
            val i2 = i1 % 2
            val s = string.substring(3)
            val os = arrayOfNulls<Any>(1)
            decodeXORBase64(s, os)
            string = (os[0] as String).intern()
            sequence = string
            val text = context.getText(titleRes)
            // If the stored resource is styled, its spans are copied from offset 0 over the
            // decoded string's length, so styling survives decoding.
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.setText(sequence)

        val view1 = messageView()
        val messageRes = R.string.take_class_again_modal_message
        val context1 = view1.context
        var string1 = context1.getString(messageRes)
        var sequence1: CharSequence = string1
        // The message follows the same marker, decode and span-copy steps as the title, reading
        // its own resource.
        if (string1.startsWith("(%)")) {
            val i1 = counterSecondary + 35
            counterPrimary = i1 % 128
            if (i1 % 2 == 0) {
                val s = string1.substring(3)
                val os = arrayOfNulls<Any>(1)
                decodeXORBase64(s, os)
                (os[0] as String).intern()
                val z = context1.getText(messageRes) is Spanned
                throw NullPointerException()
            }
            val s = string1.substring(3)
            val os = arrayOfNulls<Any>(1)
            decodeXORBase64(s, os)
            string1 = (os[0] as String).intern()
            sequence1 = string1
            val text = context1.getText(messageRes)
            if (text is Spanned) {
                val spannable = SpannableString(sequence1)
                TextUtils.copySpansFrom(text as SpannedString, 0, string1.length, Any::class.java, spannable, 0)
                val i2 = counterSecondary + 31
                counterPrimary = i2 % 128
                val i3 = i2 % 2
                sequence1 = spannable
            }
        }
        view1.setText(sequence1)

        primaryButton().setText(R.string.take_class_again_modal_button_primary)
        secondaryButton().setText(R.string.take_class_again_modal_button_secondary)
        // Listeners pass this delegate and the clicked view to the static handlers, which forward
        // to the presenter's primary or secondary action.
        primaryButton().setOnClickListener { clicked -> onPrimaryClickHandler(this, clicked) }
        secondaryButton().setOnClickListener { clicked -> onSecondaryClickHandler(this, clicked) }
        val presenter = this.presenter
        // Dispatch receives the presenter in an array and the presenter's identity hash code from
        // System.identityHashCode, called through reflection.
        val job = TakeClassAgainPresenter.dispatch(
            arrayOf<Any>(presenter), 298177717, -298177717,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, presenter) as Int
        ) as Job
    }

    /**
     * Base64-decodes the input, then builds the output bytes back to front, each XORed with
     * xorKey; for decoded bytes [b0, b1, b2] the result is [b2^k, b1^k, b0^k].
     */
    private fun decodeXORBase64(encodedStr: String, out: Array<Any?>) {
        val decodedBytes = android.util.Base64.decode(encodedStr, android.util.Base64.DEFAULT)
        val decodedCharBytes = ByteArray(decodedBytes.size)
        val xorIndex = decodedBytes.size - 1
        for (i in decodedBytes.indices) {
            // We decode a byte in reverse order and also XOR it with xor key
            decodedCharBytes[i] = (decodedBytes[xorIndex - i].toInt() xor xorKey.toInt()).toByte()
        }
        // The result goes into out[0], which callers read back and cast to String.
        out[0] = String(decodedCharBytes, StandardCharsets.UTF_8)
    }

    companion object {
        private var counterPrimary: Int = 1
        private var counterSecondary: Int = 0
        /**
         * A single key byte, applied the same way to every position of the decoded data.
         */
        private var xorKey: Byte = 68

        /**
         * Forwards a primary-button click to the delegate's presenter.
         */
        private fun onPrimaryClicked(delegate: TakeClassAgainConfirmationDelegate, view: View) {
            val i = 2 % 2
            val i2 = counterPrimary + 89
            counterSecondary = i2 % 128
            val i3 = i2 % 2
            delegate.presenter.onPrimaryAction()
            val i4 = counterSecondary + 93
            counterPrimary = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards a secondary-button click to the presenter's onSecondaryAction.
         */
        private fun onSecondaryClicked(delegate: TakeClassAgainConfirmationDelegate, view: View) {
            val i = 2 % 2
            val i2 = counterPrimary + 13
            counterSecondary = i2 % 128
            if (i2 % 2 != 0) {
                delegate.presenter.onSecondaryAction()
                val i3 = 35 / 0
            } else {
                delegate.presenter.onSecondaryAction()
            }
        }

        @JvmStatic
        fun onPrimaryClickHandler(p0: TakeClassAgainConfirmationDelegate, p1: View) {
            val i = 2 % 2
            val i2 = counterPrimary + 75
            counterSecondary = i2 % 128
            val i3 = i2 % 2
            onPrimaryClicked(p0, p1)
            val i4 = counterSecondary + 91
            counterPrimary = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onSecondaryClickHandler(p0: TakeClassAgainConfirmationDelegate, p1: View) {
            val i = 2 % 2
            val i2 = counterPrimary + 87
            counterSecondary = i2 % 128
            val i3 = i2 % 2
            onSecondaryClicked(p0, p1)
            if (i3 != 0) {
                val i4 = 98 / 0
            }
            val i5 = counterSecondary + 97
            counterPrimary = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
