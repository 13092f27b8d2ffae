package o

import java.io.IOException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class OAuthErrorResponseJsonAdapter : NamedJsonAdapter<Any>("KotshiJsonAdapter(OAuthErrorResponse)") {

    /**
     * Order matters: selectName returns 0 for "error" and 1 for "error_description", matching the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    override fun fromJson(reader: JsonReader): OAuthErrorResponse? {
        return readOAuthErrorResponse(reader)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        writeFields(writer, value as OAuthErrorResponse?)
    }

    @Throws(IOException::class)
    fun writeFields(writer: JsonWriter, value: OAuthErrorResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("error")
        writer.value(value.error)
        writer.name("error_description")
        writer.value(value.errorDescription)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun readOAuthErrorResponse(reader: JsonReader): OAuthErrorResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var error: String? = null
        var errorDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys: skip both name and value to stay aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is consumed and leaves the field null, like a missing key.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        error = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        errorDescription = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
            }
        }
        reader.endObject()
        // An empty object still yields a response with both fields null.
        return OAuthErrorResponse(error, errorDescription)
    }
}
