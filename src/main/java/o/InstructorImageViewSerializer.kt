/*
 * Maps InstructorImageView to and from one string scalar. read takes the next string and rebuilds
 * the value with fromRawValue, and write emits rawValue. Both untyped overrides delegate to the
 * typed helpers, and the context is ignored.
 */
package o

import java.io.IOException

object InstructorImageViewSerializer : ScalarAdapter {

    @Throws(IOException::class)
    override fun read(reader: ScalarReader, context: AdapterContext): Any {
        return readView(reader, context)
    }

    override fun write(writer: ScalarWriter, context: AdapterContext, value: Any) {
        // A value of any other type fails this cast with ClassCastException.
        writeView(writer, context, value as InstructorImageView)
    }

    @Throws(IOException::class)
    fun readView(reader: ScalarReader, context: AdapterContext): InstructorImageView {
        // A null string from the reader makes !! throw NullPointerException.
        return InstructorImageView.fromRawValue(reader.nextString()!!)
    }

    fun writeView(writer: ScalarWriter, context: AdapterContext, view: InstructorImageView) {
        writer.writeString(view.rawValue())
    }
}
