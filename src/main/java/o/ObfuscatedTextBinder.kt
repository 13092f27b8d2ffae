/*
 * Binds a profile title and an optional action label into an inflated layout. bindView decodes the
 * title string first when it begins with a fixed four-character marker. The decoding goes through
 * decodeString, which returns its text in a one-slot array.
 */
package o

import android.util.Base64
import android.view.View
import android.widget.TextView
import java.nio.charset.StandardCharsets

/**
 * A [ItemBinder] implementation to bind a Private Profile
 */
class ObfuscatedTextBinder(
    key: String,
    private val textResId: Int = ProfileResources.string.private_profile_title,
    private val actionText: String? = null,
) : ItemBinder(key) {

    override val args: Array<*> = arrayOf(key)

    override fun resourceId(): Int = ProfileResources.layout.view_private_profile_simple

    override fun bind(item: Any?) {
        // A non-View item fails this cast with ClassCastException.
        bindView(item as View)
    }

    fun bindView(root: View) {
        val title = root.findViewById<TextView>(ProfileResources.id.private_profile_title)
        val resource = root.resources.getString(textResId)
        var parsedResource: String = resource
        val parsed1 = "*%)'"
        if (resource.startsWith(parsed1)) {
            // Removes the four marker characters. The rest must be valid Base64, or Base64.decode
            // throws IllegalArgumentException.
            parsedResource = resource.substring(4)
            val decrypted = Array<Any?>(1){null}
            decodeString(parsedResource, decrypted)
            parsedResource = decrypted[0] as String
            parsedResource = parsedResource.intern()
        }
        title.text = parsedResource
        val actionTextView: TextView = root.findViewById(ProfileResources.id.private_profile_action_text)
        // When actionText is null the view is hidden and its text is left unchanged.
        actionTextView.visible = actionText != null
        actionText?.let {
            actionTextView.text = it
        }
    }

    companion object {
        private var xorKey: Byte = 0x49

        // Base64-decodes the input, then reverses the bytes and XORs each with the key
        private fun decodeString(s: String, os: Array<Any?>) {
            val decrypted = Base64.decode(s, 0)
            val result = ByteArray(decrypted.size)
            for (i in decrypted.indices) {
                // Output index i reads from the mirrored position. For size 3, result[0] comes
                // from decrypted[2] and result[2] from decrypted[0].
                val reversedIndex = decrypted.size - i - 1
                result[i] = (decrypted[reversedIndex].toInt() xor xorKey.toInt()).toByte()
            }
            os[0] = String(result, StandardCharsets.UTF_8)
        }
    }
}
