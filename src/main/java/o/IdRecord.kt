/*
 * Serializes a single nullable id as a JSON object and parses it back; toStream writes {"id":
 * value}, and the companion's read uses Android's JsonReader to recover it.
 */
package o

import java.io.IOException

internal class IdRecord(val id: String?) : JsonStreamWriter.Writable {
    @Throws(IOException::class)
    override fun toStream(writer: JsonStreamWriter) {
        writer.beginObject()
        writer.name("id")
        writer.value(this.id)
        writer.endObject()
    }

    companion object : ReaderParser<IdRecord> {
        // Only an "id" field in the first position is read.
        override fun read(reader: android.util.JsonReader): IdRecord {
            reader.beginObject()
            var id: String? = null
            // Only a first key of "id" counts; any other first key has already been consumed by
            // nextName, so its value is skipped below.
            if (reader.hasNext() && reader.nextName() == "id") {
                // A JSON null is consumed with nextNull because nextString does not accept a NULL
                // token.
                id = if (reader.peek() == android.util.JsonToken.NULL) {
                    reader.nextNull()
                    null
                } else {
                    reader.nextString()
                }
            } else if (reader.hasNext()) {
                reader.skipValue()
            }
            // Draining the remaining fields lets endObject succeed; for {"x":1,"id":"a"} the later
            // "id" is skipped and the result is null.
            while (reader.hasNext()) {
                reader.nextName()
                reader.skipValue()
            }
            reader.endObject()
            return IdRecord(id)
        }
    }
}
