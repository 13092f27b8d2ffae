/*
 * Converts RemoteLoginAction values to and from the JSON strings device_activation, add_account
 * and login, with JSON null mapping to a null value. The Moshi entry points fromJson and toJson
 * delegate to readValue and writeValue, which share the same three names.
 */
package o

import java.io.IOException
import com.squareup.moshi.JsonReader as JsonSource
import com.squareup.moshi.JsonWriter as JsonSink
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import se.ansman.kotshi.NamedJsonAdapter

class RemoteLoginActionAdapter : NamedAdapter<Any>("KotshiJsonAdapter(RemoteLoginAction)") {
    /**
     * The order of these names must match the indices 0, 1 and 2 in readValue.
     */
    private val options = JsonSource.Options.of("device_activation", "add_account", "login")

    override fun fromJson(reader: JsonSource): RemoteLoginAction? {
        return readValue(reader)
    }

    override fun toJson(writer: JsonSink, value: Any?) {
        // A value that is not a RemoteLoginAction fails here with a ClassCastException before
        // anything is written.
        writeValue(writer, value as RemoteLoginAction?)
    }

    @Throws(IOException::class)
    fun writeValue(writer: JsonSink, value: RemoteLoginAction?) {
        when (value) {
            RemoteLoginAction.DEVICE_ACTIVATION -> writer.value("device_activation")
            RemoteLoginAction.ADD_ACCOUNT -> writer.value("add_account")
            RemoteLoginAction.LOGIN -> writer.value("login")
            null -> writer.nullValue()
        }
    }

    @Throws(IOException::class)
    fun readValue(reader: JsonSource): RemoteLoginAction? {
        return if (reader.peek() != JsonSource.Token.NULL) {
            // selectString returns -1 on no match without consuming the token, so nextString in
            // the error message can still report the unexpected string.
            when (reader.selectString(options)) {
                0 -> RemoteLoginAction.DEVICE_ACTIVATION
                1 -> RemoteLoginAction.ADD_ACCOUNT
                2 -> RemoteLoginAction.LOGIN
                else -> throw com.squareup.moshi.JsonDataException("Expected one of [device_activation, add_account, login] but was ${reader.nextString()} at path ${reader.getPath()}")
            }
        } else {
            // Consumes the JSON null and returns null.
            reader.nextNull()
        }
    }
}
