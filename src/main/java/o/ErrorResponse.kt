/*
 * Wraps an error code and optional detail as a parcelable that serializes through an ErrorDetails
 * proto. Instances made by create or by the parcel creator pass the code through codeFor, so any
 * code without a matching ErrorCode constant becomes 10007. The constructor stores the code
 * exactly as given.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ErrorResponse(@ErrorCode val code: Int, val detail: String?) : ProtoParcelable() {

    override fun toProto(): ProtoMessage = builder

    /**
     * Built lazily on first access and then reused, so repeated toProto calls return the same
     * message; the message field is set only when detail is non-null.
     */
    val builder: ErrorProtos.ErrorDetails by lazy {
        val builder = ErrorProtos.ErrorDetails.newBuilder().setCode(code)
        detail?.let { builder.setMessage(it) }
        return@lazy builder.build()
    }

    companion object {

        @JvmStatic
        fun create(code: Int, detail: String?): ErrorResponse = ErrorResponse(codeFor(code), detail)

        // Returns the matching int constant declared on ErrorCode, or 10007 when none matches.
        @ErrorCode
        fun codeFor(value: Int): Int {
            // Reads every declared int-typed field of ErrorCode by reflection, and a field that
            // throws IllegalAccessException counts as 10007. For example, value 3 with no constant
            // equal to 3 leaves this null, so 10007 is returned.
            val codeField = ErrorCode::class.java.declaredFields
                    .filter { field -> field.type.isAssignableFrom(Int::class.java) }
                    .map {
                        try {
                            it.get(null) as Int
                        } catch (e: IllegalAccessException) {
                            10007
                        }
                    }
                    .firstOrNull { code -> code == value }
            return codeField ?: 10007
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorResponse> {

            // The first int tells how the proto bytes were stored: 0 inline, 1 through ParcelUtils.
            override fun createFromParcel(parcel: Parcel): ErrorResponse? {

                return when (val storage = parcel.readInt()) {
                    0 -> {
                        // A null byte array makes this branch return a null ErrorResponse instead
                        // of throwing.
                        parcel.createByteArray()?.let {
                            ErrorProtos.ErrorDetails.parseFrom(it)
                                    .run {
                                        // A missing message becomes a null detail, matching how
                                        // builder skips setMessage when detail is null.
                                        create(getCode(),
                                                if (hasMessage()) getMessage() else null)
                                    }
                        }
                    }
                    1 ->
                        ParcelUtils.readFromParcel(parcel) {
                            ErrorProtos.ErrorDetails.parseFrom(it)
                                    .run {
                                        create(getCode(),
                                                if (hasMessage()) getMessage() else null)
                                    }
                        }

                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<ErrorResponse?> = arrayOfNulls(size)
        }
    }
}
