/*
 * Carries three optional user strings, writes them as one JSON object and reads them back from a
 * JsonReader. Equality and hashing compare all three fields.
 */
package o

import android.util.JsonReader
import java.io.IOException

class UserInfo(val id: String? = null,
                       val email: String? = null,
                       val name: String? = null): JsonStreamable {

    @Throws(IOException::class)
    override fun toStream(jsonWriter: JsonStreamWriter) {
        jsonWriter.beginObject();
        jsonWriter.name("id").value(id)
        jsonWriter.name("email").value(email)
        jsonWriter.name("name").value(name)
        jsonWriter.endObject();
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserInfo

        if (id != other.id) return false
        if (email != other.email) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an all-null instance hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    companion object : o.Deserializer<UserInfo> {

        /**
         * The reader must sit at an object start. A missing key leaves its field null, and a
         * repeated key keeps its last value.
         */
        override fun fromJson(reader: JsonReader): UserInfo {
            reader.beginObject()
            var id: String? = null
            var email: String? = null
            var name: String? = null
            while (reader.hasNext()) {
                val key = reader.nextName()
                // Each value is read as a string before its key is checked, so an unknown key
                // still has its value consumed. Numbers come back as text, while null, boolean,
                // object or array values throw IllegalStateException.
                val v = reader.nextString()
                when(key) {
                    "id" -> { id = v }
                    "email" -> email = v
                    "name" -> name = v
                }
            }
            // endObject runs after the instance is built and consumes the closing brace, leaving
            // the reader just past this object.
            return UserInfo(id, email, name).also { reader.endObject() }
        }
    }
}
