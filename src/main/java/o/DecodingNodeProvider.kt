/*
 * Wraps another accessibility node provider and rewrites the text of some virtual nodes from
 * string resources. Actions, text searches and focus queries go to the delegate unchanged. Node 2
 * takes its text from a resource that may be stored in encoded form. Nodes 1 and 3 format the
 * delegate's text into a resource template. Any other node id passes through untouched.
 */
package o

import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import java.nio.charset.StandardCharsets

public class DecodingNodeProvider(
    val delegate: AccessibilityNodeProvider,
    private val resources: Resources,
    private val labelId: Int,
    private val encodedId: Int,
    private val formatId: Int
) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? {
        // A null node from the delegate is returned as null, so no rewriting is attempted.
        val nodeInfo = delegate.createAccessibilityNodeInfo(virtualViewId) ?: return null
        when (virtualViewId) {
            2 -> {
                var text = resources.getString(encodedId)
                // Strings with this prefix are stored encoded and must be decoded first
                if (text.startsWith("*%)'")) {
                    val encodedStr = text.substring(4)
                    val args = arrayOfNulls<Any>(1)
                    decodeString(encodedStr, args)
                    // The decoded text comes back through the one-slot array, and intern() returns
                    // the shared canonical instance of that string.
                    text = (args[0] as String).intern()
                }
                nodeInfo.setText(text)
            }
            1 -> {
                // The delegate's existing text is passed as the format argument to the label
                // resource.
                nodeInfo.setText(resources.getString(labelId, nodeInfo.text))
            }
            3 -> {
                nodeInfo.setText(resources.getString(formatId, nodeInfo.text))
            }
        }
        return nodeInfo
    }

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return delegate.performAction(virtualViewId, action, arguments)
    }

    override fun findAccessibilityNodeInfosByText(
        text: String?,
        virtualViewId: Int
    ): MutableList<AccessibilityNodeInfo>? {
        return delegate.findAccessibilityNodeInfosByText(text, virtualViewId)
    }

    override fun findFocus(focusType: Int): AccessibilityNodeInfo? {
        return delegate.findFocus(focusType)
    }

    companion object {
        const val NODE_ID: Int = 8

        private var decodeKey: Byte = 73

        // Base64-decodes the input, reverses the bytes and XORs each with the key
        private fun decodeString(
            encoded: String,
            out: Array<Any?>
        ) {
            // Flag 0 is Base64.DEFAULT.
            val octets = Base64.decode(encoded, 0)
            val decrypted = ByteArray(octets.size)
            var i = 0
            while (i < octets.size) {
                // Index i reads from the end of the input, so for 3 bytes output 0 comes from
                // input 2 and output 2 comes from input 0.
                decrypted[i] = (octets[octets.size - i - 1].toInt() xor decodeKey.toInt()).toByte()
                i += 1
            }

            out[0] = String(decrypted, StandardCharsets.UTF_8)
        }
    }
}
