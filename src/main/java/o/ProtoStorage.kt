/*
 * Gives BaseStorage a ProtoBuffer and rebuilds instances from a Parcel through CREATOR. A leading
 * int in the parcel picks how the message bytes were written: 0 or 1, and any other value throws
 * IllegalArgumentException.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ProtoStorage(private val builder: ProtoBuffers.ProtoBuffer) : BaseStorage() {

    /**
     * Returns the same buffer the constructor received on every call.
     */
    override fun protoBuffer(): ProtoBuffers.ProtoBuffer = builder

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProtoStorage?> = object : Parcelable.Creator<ProtoStorage?> {

            override fun createFromParcel(parcel: Parcel): ProtoStorage? =
                readFromParcel(parcel)

            // Gives an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ProtoStorage?> =
                arrayOfNulls(size)

            // The leading int tells how the message bytes were written to the parcel.
            fun readFromParcel(parcel: Parcel): ProtoStorage? =
                when (val storage = parcel.readInt()) {
                    // Mode 0 holds the bytes as a plain byte array, and a null array gives null,
                    // not a ProtoStorage.
                    0 ->
                        parcel.createByteArray()?.let {
                            ProtoStorage(
                                ProtoBuffers.ProtoBuffer.fromBytes(it)
                            )
                        }
                    // In mode 1, ParcelBytes.readBytesFromParcel supplies the bytes to this block,
                    // which builds the ProtoStorage.
                    1 ->
                        ParcelBytes.readBytesFromParcel(parcel) {
                            ProtoStorage(
                                ProtoBuffers.ProtoBuffer.fromBytes(it)
                            )
                        }
                    else ->
                        throw IllegalArgumentException("Unknown storage: $storage")

                }
        }
    }
}
