/*
 * Maps a UserListAPIResponse to and from a single JSON string, reading through
 * UserListAPIResponse.fromString and writing back its rawValue.
 */
package o

object UserListAPIResponseAdapter : ResponseAdapter<UserListAPIResponse> {
    override fun read(reader: JsonReader, context: JsonContext): UserListAPIResponse {
        return readUserListAPIResponse(reader, context)
    }

    override fun write(writer: JsonWriter, context: JsonContext, value: UserListAPIResponse) {
        writeUserListAPIResponse(writer, context, value)
    }

    fun readUserListAPIResponse(reader: JsonReader, context: JsonContext): UserListAPIResponse {
		// A null from nextString makes !! throw NullPointerException before fromString runs.
		val result = UserListAPIResponse.fromString(reader.nextString()!!)
		return result
    }

    fun writeUserListAPIResponse(writer: JsonWriter, context: JsonContext, value: UserListAPIResponse) {
        writer.value(value.rawValue)
    }

}
