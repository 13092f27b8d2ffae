/*
 * Builds an error route result from an error code and an optional message, and restores it from a
 * Parcel. Both the public factory and parcel decoding go through create, which checks the code
 * against the constants declared on ErrorCode. The storage flag read first from the parcel picks
 * how the serialized ErrorProto bytes are read back.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Field
import kotlin.jvm.JvmStatic

class ErrorRequest(
    @ErrorCode val code: Int,
    val message: String?
) : BaseRouteRequest() {

    override fun result(): RouteResult = data

    /**
     * Built lazily, so the proto is assembled once on the first result() call and reused after
     * that; a null message leaves it unset.
     */
    val data: ErrorProto.ParcelableData by lazy {
        with(ErrorProto.ParcelableData.builder().withCode(code)) {
            message?.let { withMessage(it) }
            build()
        }
    }

    companion object {

        @JvmStatic
        fun create(code: Int, message: String?): ErrorRequest {
            // Unlike the primary constructor, this path normalizes the code, so for example a
            // received 123456 that matches no ErrorCode constant is stored as 10007.
            return ErrorRequest(ErrorRequest.findCode(code), message)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorRequest> = object : Parcelable.Creator<ErrorRequest> {
            override fun createFromParcel(parcel: Parcel): ErrorRequest? {
                val storage: Int = parcel.readInt()
                // Storage 0 means the parcel holds the raw byte array; 1 hands reading to
                // ParcelReader with the same decoder; any other value throws.
                return when (storage) {
                    // If the stored array is null, the creator returns null rather than an
                    // ErrorRequest.
                    0 -> parcel.createByteArray()?.let { ErrorRequest.ByteArrayDecoder().invoke(it) }
                    1 -> ParcelReader.read(parcel, ErrorRequest.ByteArrayDecoder())
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<ErrorRequest?> = arrayOfNulls(size)
        }

        // Maps the received code to one of the int constants declared on ErrorCode, falling back to 10007.
        @ErrorCode
        fun findCode(received: Int): Int {
            val fields: Array<Field> = ErrorCode::class.java.declaredFields
            // The filter keeps only fields whose type is primitive int, and get(null) reads each
            // one as a static value.
            return fields.filter { it.type.isAssignableFrom(Int::class.javaPrimitiveType) }.map {
                try {
                    it.get(null) as Int
                } catch (e: IllegalAccessException) {
                    10007
                }
            }.firstOrNull { it == received } ?: 10007
        }
    }

    private class ByteArrayDecoder : (ByteArray) -> ErrorRequest {
        override fun invoke(data: ByteArray): ErrorRequest {
            val parcelableData: ErrorProto.ParcelableData = ErrorProto.ParcelableData.unmarshall(data)
            // Decoding goes back through create, so a code read from a parcel is checked against
            // ErrorCode again.
            return ErrorRequest.create(parcelableData.code(), if (parcelableData.isDefault()) parcelableData.stub() else null)
        }
    }
}
