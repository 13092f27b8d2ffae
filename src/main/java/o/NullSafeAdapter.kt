/*
 * Wraps a ValueAdapter so that a null token or a null value is handled here and only non-null data
 * reaches the delegate.
 */
package o

import java.io.IOException

class NullSafeAdapter<T> (
        private val delegate: ValueAdapter<T>
) : ValueAdapter<T> {
    /**
     * Wrapping an adapter that is already a NullSafeAdapter throws IllegalStateException.
     */
    init {
        if (delegate is NullSafeAdapter<*>) {
            error("The adapter is already nullable")
        }
    }

    override fun fromJson(reader: ValueReader, flag: BinaryFlag): T? {
        return if (reader.peek() == ValueReader.Token.NULL) {
            reader.nextNull<Nothing>()
            null
        } else delegate.fromJson(reader, flag)
    }

    @Throws(IOException::class)
    override fun toJson(writer: ValueWriter, flag: BinaryFlag, v: T?) {
        if (v == null) {
            writer.nullValue()
        } else {
            delegate.toJson(writer, flag, v)
        }
    }
}
