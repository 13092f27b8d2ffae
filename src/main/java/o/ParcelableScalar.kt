/*
 * Wraps a ScalarProtos.Scalar so it can travel through a Parcel and hands it to the base class as
 * a ProtoMessage. The CREATOR rebuilds an instance by reading a storage tag and then parsing the
 * Scalar from bytes kept either inline or through ParcelStorage.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ParcelableScalar(val value: ScalarProtos.Scalar) : ParcelableMessage() {
    override fun message(): ProtoMessage = this.value as ProtoMessage


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableScalar> {
            override fun createFromParcel(parcel: Parcel): ParcelableScalar? {
                // Tag 0 means the bytes follow inline and tag 1 passes reading to ParcelStorage.
                // Any other tag throws.
                when (val storage = parcel.readInt()) {
                    0 -> {
                        // A null inline array gives a null result instead of an exception.
                        val bytes = parcel.createByteArray() ?: return null
                        return ParcelableScalar(ScalarProtos.Scalar.parseFrom(bytes))
                    }
                    1 -> return ParcelStorage.readBytesFromParcel(parcel) { ParcelableScalar(ScalarProtos.Scalar.parseFrom(it)) }
                    else -> {
                        throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }
            }

            override fun newArray(size: Int): Array<ParcelableScalar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
