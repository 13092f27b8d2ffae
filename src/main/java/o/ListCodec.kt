/*
 * Encodes a list as an array and decodes it back by handing each item to the element codec in
 * order, passing the session along unchanged.
 */
package o

import o.CustomScalarAdapters as Session
import o.ResponseAdapter as ElementCodec

class ListCodec<T>(private val element: ElementCodec<T>) : ElementCodec<List<T>> {
    override fun write(writer: ValueWriter, session: Session, value: List<T>) {
        writer.beginArray()
        value.forEach { element.write(writer, session, it) }
        writer.endArray()
    }

    override fun read(reader: ValueReader, session: Session): List<T> {
        reader.beginArray()

        val result = mutableListOf<T>()
        // Items are read until the reader reports none left, so an empty array gives an empty
        // list.
        while (reader.hasNext()) {
            result.add(element.read(reader, session))
        }

        reader.endArray()
        return result
    }
}
