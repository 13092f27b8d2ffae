/*
 * Converts a Serializers value, which carries one message string, to and from JSON; fromJson and
 * toJson only delegate to valueOf and writeValue. Reading walks the object's properties against a
 * name table built once from "message", keeps that property's string and skips the rest. If no
 * message was kept, reading throws JsonDataException with the reader path. Writing handles a null
 * value separately and otherwise emits an object with a single message field.
 */
package o

import com.squareup.moshi.JsonDataException
import java.io.IOException
import o.INotificationSideChannel
import o.MissingKotlinParameterException
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.getFallbackKeySerializer

class SerializerFactory : MissingKotlinParameterException<Serializers>("KotshiJsonAdapter(Errors)") {
    /**
     * Property names are matched against this table in valueOf: 0 means "message" and -1 means no
     * match.
     */
    private val values: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel =
        `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("message")

    override fun fromJson(serializer: `StdArraySerializers$TypedPrimitiveArraySerializer`): Serializers? {
        return valueOf(serializer)
    }

    override fun toJson(serializer: getFallbackKeySerializer, errors: Serializers?) {
        writeValue(serializer, errors)
    }

    @Throws(IOException::class)
    fun writeValue(
        writer: getFallbackKeySerializer,
        value: Serializers?,
    ) {
        if (value == null) {
            writer.INotificationSideChannel()
        } else {
            writer.valueOf()
            writer.values("message")
            writer.valueOf(value.message)
            writer.values()
        }
    }

    @Throws(IOException::class)
    fun valueOf(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): Serializers? {
        // A null token is handled here and its result returned without opening an object.
        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor<Serializers>()
        }

        var s: String? = null
        reader.cancelAll()
        while (reader.`INotificationSideChannel$Stub`()) {
            val cancelAll = reader.cancelAll(values)
            if (cancelAll == -1) {
                // unknown property: skip its name and value
                reader.read()
                reader.RemoteActionCompatParcelizer()
            } else if (cancelAll == 0) {
                // An explicit null message is skipped, which leaves s null so it counts as missing
                // below.
                if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    s = reader.`INotificationSideChannel$Stub$Proxy`()
                }
            }
        }
        // Closes the object only after every property has been consumed by the loop.
        reader.values()

        var builder: StringBuilder? = null
        if (s == null) {
            builder = builder.INotificationSideChannel("message")
        }
        if (builder != null) {
            // The error text names the missing property and then the reader path, for example "...
            // (at path <path>)".
            builder.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')')
            throw JsonDataException(builder.toString())
        }
        return Serializers(s!!)
    }
}
