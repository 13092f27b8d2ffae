package o

/**
 * A 12-byte object id, read and written in its 24-character hex form.
 */
class ObjectId private constructor(private val bytes: ByteArray) {

    fun toHexString(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    override fun equals(other: Any?): Boolean = other is ObjectId && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = toHexString()

    companion object {
        /** Parses the 24-character hex form; anything else throws IllegalArgumentException. */
        @JvmStatic
        fun fromHex(hex: String): ObjectId {
            require(hex.length == 24) { "invalid hexadecimal representation of an ObjectId: [$hex]" }
            return ObjectId(ByteArray(12) { i -> hex.substring(i * 2, i * 2 + 2).toInt(16).toByte() })
        }
    }
}
