/*
 * Turns Base64 text that holds gzip-compressed data back into a UTF-8 string, after stripping all
 * whitespace from the input.
 */
package app

import okio.Buffer
import okio.ByteString.Companion.decodeBase64
import okio.GzipSource
import okio.buffer

class GzipBase64Decoder {

    fun decode(input: String): String {
        val noWhitespaceInput = input.replace("\r\n", "").replace("\\s".toRegex(), "").trimIndent()
        val buffer = Buffer()
            .write(noWhitespaceInput.decodeBase64()!!)
        return GzipSource(buffer).use { source ->
            source.buffer().use { bufferedSource -> bufferedSource.readUtf8() }
        }
    }
}
