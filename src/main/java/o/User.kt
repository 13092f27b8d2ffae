/*
 * Represents a user with optional id, email and name. It can be written as JSON through JsonOutput
 * and read back with Android's JsonReader through the companion decoder. Equality and hashing are
 * computed field by field, so two users with the same three values compare equal.
 */
package o

import android.util.JsonReader
import java.io.IOException

class User(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null
) : JsonOutput.Writable {

    @Throws(IOException::class)
    override fun toStream(writer: JsonOutput) {
        writer.beginObject()
        // All three keys are written even when their values are null.
        writer.name("id").value(id)
        writer.name("email").value(email)
        writer.name("name").value(name)
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User

        if (id != other.id) return false
        if (email != other.email) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and the multiplier 31 makes field order matter.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    companion object : JsonDecoder<User> {
        override fun fromReader(reader: JsonReader): User {
            with(reader) {
                beginObject()
                var id: String? = null
                var email: String? = null
                var name: String? = null

                while (hasNext()) {
                    val key = nextName()
                    // nextString runs for every key, so each value must be a string or a number; a
                    // null, boolean or nested value makes JsonReader throw.
                    val stringValue = nextString()

                    // Unknown keys are read and discarded, and a repeated key keeps its last
                    // value.
                    when (key) {
                        "id" -> id = stringValue
                        "email" -> email = stringValue
                        "name" -> name = stringValue
                    }
                }

                val value = User(
                    id = id,
                    email = email,
                    name = name
                )
                // endObject consumes the closing brace, leaving the reader just past this object.
                endObject()
                return value
            }
        }
    }
}
