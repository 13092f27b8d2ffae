/*
 * When bound, it fills a modal's title and message views from the program_locked_modal string
 * resources, sets the CTA text, hides rootView and routes CTA clicks to a NullsAsEmptyProvider.
 * Any resource string that starts with the marker is turned into plain text through decode. If the
 * resource text is styled, its spans are copied onto the decoded string. The provider is read once
 * at construction and gets onShown at the end of every bind.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets

class MethodProperty @InjectedConstructor constructor(provider: ThrottlingProducer<NullsAsEmptyProvider>, serializerLike: SerializerLike, @JvmField val selector: Selector) : CollectionBinder(serializerLike) {
    /**
     * The producer is read only here, so every bind and click uses this same instance.
     */
    private val valueProvider: NullsAsEmptyProvider = provider.get()

    override fun bind(serializer: ContainerSerializer) {
        super.bind(serializer)

        val view = titleView
        val titleId = R.string.program_locked_modal_title
        val context = view.context
        var string = context.getString(titleId)
        var sequence: CharSequence = string
        // Resource strings starting with this marker are stored encoded
        if (string.startsWith("*%)'")) {
            val decoded = arrayOfNulls<Any>(1)
            // The marker is four characters long, so substring(4) leaves only the Base64 payload;
            // decode writes its string into decoded[0].
            decode(string.substring(4), decoded)
            string = (decoded[0] as String).intern()
            sequence = string
            val text = context.getText(titleId)
            // Spans are copied only when the resource text is styled, over the range 0 until the
            // decoded string's length.
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence

        val view1 = messageView
        val messageId = R.string.program_locked_modal_message
        val context1 = view1.context
        var string1 = context1.getString(messageId)
        var sequence1: CharSequence = string1
        // This is the same marker check and decoding as for the title, applied to the message
        // resource.
        if (string1.startsWith("*%)'")) {
            val decoded = arrayOfNulls<Any>(1)
            decode(string1.substring(4), decoded)
            string1 = (decoded[0] as String).intern()
            sequence1 = string1
            val text = context1.getText(messageId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence1)
                TextUtils.copySpansFrom(text as SpannedString, 0, string1.length, Any::class.java, spannable, 0)
                sequence1 = spannable
            }
        }
        view1.text = sequence1

        ctaView.setText(R.string.program_locked_modal_cta)

        rootView.setVisible(false)
        ctaView.setOnClickListener { valueProvider.onCtaClicked() }

        // onShown is called on every bind, after the click listener is attached.
        valueProvider.onShown()
    }

    // Reverses the Base64-decoded bytes and XORs each with xorKey
    private fun decode(encoded: String, out: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        // For decoded bytes [a, b, c], result becomes [c xor key, b xor key, a xor key].
        for (i in bytes.indices) {
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * The key is a mutable companion var, shared by every instance.
         */
        private var xorKey = 73.toByte()
    }
}
