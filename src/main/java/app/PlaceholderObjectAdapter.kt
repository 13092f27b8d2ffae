/*
 * Stands in for map values when writing: every value, null included, is written as the same quoted
 * placeholder bytes. Reading is not supported.
 */
package app

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type

class PlaceholderObjectAdapter : StreamCodec.Adapter<Map<String, Any>> {
    @Throws(IOException::class)
    override fun write(
        value: Any?,
        jsonWriter: OutputStream,
    ) {
        jsonWriter.write(objectPlaceholder)
    }

    /**
     * Always throws, so this adapter only works for output.
     */
    override fun read(
        string: Map<String, Any>?,
        type: Type,
        inputStream: InputStream,
    ): Any = throw UnsupportedOperationException()

    private val objectPlaceholder: ByteArray = "\"[OBJECT]\"".toByteArray()
}
