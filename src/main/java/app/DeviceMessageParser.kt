/*
 * Decodes a raw device frame into a DeviceMessage subtype chosen by its first two bytes, and each
 * result keeps the first three bytes. Types 6 and 3 also read three and two unsigned 32-bit fields
 * from byte 3 in four-byte steps. One shared parser is created lazily through a private holder
 * object.
 */
package app

import java.nio.ByteBuffer
import kotlin.Lazy

public class DeviceMessageParser {

    public companion object {
        @JvmField
        public val TAG: String = Companion::class.java.simpleName
        private val instanceLazy: Lazy<DeviceMessageParser> = lazy { Holder.parser }

        public val instance: DeviceMessageParser
            get() = instanceLazy.value
    }

    /**
     * The array needs at least 3 bytes, type 6 needs 15 and type 3 needs 11; shorter input throws
     * instead of falling back to Unrecognized.
     */
    public fun parse(bytes: ByteArray): DeviceMessage {
        // Only frames starting with 0x60 carry a known type code in the second byte
        if (bytes[0].toInt() != 96) {
            return DeviceMessage.Unrecognized(bytes[0], bytes[1], bytes[2])
        }

        // Payload fields are little-endian unsigned 32-bit integers
        when (bytes[1].toInt()) {
            // Example: bytes FF FF FF FF give int -1, toULong sign-extends that to 2^64-1, and the
            // mask brings it back to 4294967295.
            6 -> return DeviceMessage.Default(
                bytes[0],
                bytes[1],
                bytes[2],
                ByteBuffer.wrap(bytes.copyOfRange(3, 7).reversedArray()).int.toULong() and 4294967295uL,
                ByteBuffer.wrap(bytes.copyOfRange(7, 11).reversedArray()).int.toULong() and 4294967295uL,
                ByteBuffer.wrap(bytes.copyOfRange(11, 15).reversedArray()).int.toULong() and
                    4294967295uL,
            )

            2 -> return DeviceMessage.TypeTwo(bytes[0], bytes[1], bytes[2])

            1 -> return DeviceMessage.TypeOne(bytes[0], bytes[1], bytes[2])

            3 -> return DeviceMessage.TypeThree(
                bytes[0],
                bytes[1],
                bytes[2],
                ByteBuffer.wrap(bytes.copyOfRange(3, 7).reversedArray()).int.toULong() and 4294967295uL,
                ByteBuffer.wrap(bytes.copyOfRange(7, 11).reversedArray()).int.toULong() and 4294967295uL,
            )

            4 -> return DeviceMessage.TypeFour(bytes[0], bytes[1], bytes[2])

            else -> return DeviceMessage.Unrecognized(bytes[0], bytes[1], bytes[2])
        }
    }

    private object Holder {
        public val parser: DeviceMessageParser = DeviceMessageParser()
    }
}
