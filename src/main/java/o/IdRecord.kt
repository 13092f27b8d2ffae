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
            // If the object is empty or its first name is not "id", id stays null.
            if (reader.hasNext() && reader.nextName() == "id") {
                id = reader.nextString()
            }
            return IdRecord(id)
        }
    }
}
