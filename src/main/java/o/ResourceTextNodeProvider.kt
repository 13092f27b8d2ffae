/*
 * Wraps a delegate AccessibilityNodeProvider and forwards every call to it, changing only the text
 * of node info for virtual view ids 1, 2 and 3. Ids 1 and 3 insert the delegate's text into the
 * labelId and labelFormatId resources as a format argument. Id 2 replaces the text with the
 * stringId resource, decoding it first when it carries the marker. delegate and resources are
 * lateinit, so reading them before they are assigned throws UninitializedPropertyAccessException.
 */
package o

import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider

import java.nio.charset.StandardCharsets

class ResourceTextNodeProvider : AccessibilityNodeProvider() {

    lateinit var delegate: AccessibilityNodeProvider
        private set

    private var labelId: Int = 0

    private var stringId: Int = 0

    private lateinit var resources: Resources

    private var labelFormatId: Int = 0

    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? {
        // Get original node info
        val info = delegate.createAccessibilityNodeInfo(virtualViewId) ?: return null
        // A null node from the delegate is returned as null. Any id other than 1 to 3 gets the
        // delegate's node unchanged.
        when (virtualViewId) {
            1 -> {
                val text: CharSequence? = info.text
                info.text = resources.getString(labelId, text)
            }
            2 -> {
                var text: String = resources.getString(stringId)
                // Strings marked with "(%)" are stored encoded
                if (text.startsWith("(%)")) {
                    // substring(3) drops the three-character marker before decoding. intern()
                    // returns the pooled canonical instance of the result.
                    text = text.substring(3).deobfuscate().intern()
                }
                info.text = text
            }
            3 -> {
                val text: CharSequence? = info.text
                info.text = resources.getString(labelFormatId, text)
            }
        }
        return info
    }

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return delegate.performAction(virtualViewId, action, arguments)
    }

    override fun findAccessibilityNodeInfosByText(
        text: String,
        virtualViewId: Int
    ): MutableList<AccessibilityNodeInfo>? {
        return delegate.findAccessibilityNodeInfosByText(text, virtualViewId)
    }

    override fun findFocus(focus: Int): AccessibilityNodeInfo? {
        return delegate.findFocus(focus)
    }

    companion object {

        const val MAX_CACHE_SIZE = 8

        private var xorKey: Byte = 0

        /**
         * Runs when the companion is first used, so xorKey is set before any decode reads it.
         */
        init {
            initXorKey()
        }

        private fun initXorKey() {
            xorKey = 0x44
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and that exception
     * propagates out of createAccessibilityNodeInfo.
     */
    private fun String.deobfuscate(): String {
        // Decode
        val decoded: ByteArray = Base64.decode(this, Base64.DEFAULT)

        // XOR decoded bytes in reverse order
        val result = ByteArray(decoded.size)
        // Output byte i is input byte size-1-i XORed with xorKey. For decoded bytes b0, b1, b2 the
        // result is b2^k, b1^k, b0^k. Empty input gives an empty string.
        for (i in decoded.indices) {
            result[i] = (decoded[decoded.size - 1 - i].toInt() xor xorKey.toInt()).toByte()
        }

        return String(result, StandardCharsets.UTF_8)
    }
}
