/*
 * Converts ThirdPartyOAuthTokenData to and from a JSON object with access_token, refresh_token and
 * user_id string fields. fromJson and toJson only delegate to readTokenData and writeTokenData.
 * Reading matches each name to an index in a prebuilt options list. It then reports every missing
 * field in one JsonDataException before it builds the object.
 */
package o

import com.squareup.moshi.JsonDataException
import java.io.IOException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class ThirdPartyOAuthTokenDataAdapter : NamedJsonAdapter<ThirdPartyOAuthTokenData>("KotshiJsonAdapter(ThirdPartyOAuthTokenData)") {
    /**
     * Indexes 0, 1 and 2 match the branches in readTokenData, so reordering this list changes
     * which field each value fills.
     */
    private val options = JsonReader.Options.of("access_token", "refresh_token", "user_id")

    override fun fromJson(reader: JsonReader): ThirdPartyOAuthTokenData? = readTokenData(reader)

    override fun toJson(writer: JsonWriter, value: ThirdPartyOAuthTokenData?) = writeTokenData(writer, value)

    @Throws(IOException::class)
    fun writeTokenData(writer: JsonWriter, value: ThirdPartyOAuthTokenData?) {
        // A null value is written as JSON null, not as an empty object.
        if (value != null) {
            writer.beginObject()
            writer.name("access_token")
            writer.value(value.getFirst())
            writer.name("refresh_token")
            writer.value(value.getSecond())
            writer.name("user_id")
            writer.value(value.getThird())
            writer.endObject()
        } else {
            writer.nullValue()
        }
    }

    @Throws(IOException::class)
    fun readTokenData(reader: JsonReader): ThirdPartyOAuthTokenData? {
        // A top-level JSON null returns null instead of failing on missing fields.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var output: ThirdPartyOAuthTokenData? = null
        var missingPropertyBuilder: StringBuilder? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null is consumed but leaves the field unset, so it later counts as
                // missing.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    accessToken = reader.nextString()
                }

                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    refreshToken = reader.nextString()
                }

                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    userId = reader.nextString()
                }
            }
        }
        reader.endObject()

        // The property name and JSON name of each missing field are passed to the builder. If only
        // user_id is absent, just that pair is added, and the message ends with the reader path.
        if (accessToken == null) {
            missingPropertyBuilder = ReflectionCache.INotificationSideChannel(missingPropertyBuilder, "accessToken", "access_token")
        }
        if (refreshToken == null) {
            missingPropertyBuilder = ReflectionCache.INotificationSideChannel(missingPropertyBuilder, "refreshToken", "refresh_token")
        }
        if (userId == null) {
            missingPropertyBuilder = ReflectionCache.INotificationSideChannel(missingPropertyBuilder, "userId", "user_id")
        }
        if (missingPropertyBuilder != null) {
            throw JsonDataException(missingPropertyBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }

        // The non-null assertions hold because any missing field has already thrown above.
        output = ThirdPartyOAuthTokenData(accessToken!!, refreshToken!!, userId!!)

        return output
    }
}
