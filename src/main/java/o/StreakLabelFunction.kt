package o

import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets

// Resolves a string resource, decoding it when it carries the encoded prefix
internal class StreakLabelFunction(private val context: Context) : Function1<Int, CharSequence> {
    private val xorKey: Byte = 0x49

    fun resolve(id: Int): CharSequence {
        var str = context.getString(id)
        // Only strings starting with this four-char prefix are decoded. All others are returned
        // unchanged.
        if (str.startsWith("*%)'")) {
            // Decode the rest of the string
            str = decodeBase64Xor(str.substring(4)).intern()
        }
        return str
    }

    /**
     * Lets an instance serve directly as a joinToString transform.
     */
    override operator fun invoke(p1: Int): CharSequence = resolve(p1)

    /**
     * Example: decoded bytes [0x01, 0x02] become [0x4B, 0x48], reversed and each XORed with 0x49.
     */
    private fun decodeBase64Xor(encoded: String): String {
        val decoded = Base64.decode(encoded, Base64.DEFAULT)
        val result = ByteArray(decoded.size)
        for (i in decoded.indices) {
            // Flip the index and XOR with key
            result[i] = (decoded[decoded.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // Convert to string as UTF-8
        return String(result, StandardCharsets.UTF_8)
    }
}
