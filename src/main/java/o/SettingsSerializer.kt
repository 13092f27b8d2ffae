/*
 * Reads and writes the Settings protobuf message, with the message's default instance as the
 * default value. On read, a protobuf parse failure is rethrown as a CorruptionException that keeps
 * the parse error as its cause.
 */
package o

import androidx.datastore.core.CorruptionException
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import o.SettingsProto.Settings
import java.io.InputStream
import java.io.OutputStream

object SettingsSerializer : Serializer<Settings> {

    private val defaultInstance: Settings = Settings.getDefaultInstance()

    override val defaultValue: Settings get() = defaultInstance

    override suspend fun readFrom(input: InputStream): Settings {
        try {
            return Settings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: Settings, output: OutputStream): Unit = t.writeTo(output)
}
