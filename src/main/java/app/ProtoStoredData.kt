/*
 * Holds a protobuf holder as stored data and restores it from a parcel. The first int read selects
 * the storage type. Inline bytes or bytes from ParcelBlobStore are then parsed into Protos.Holder.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ProtoStoredData(val holder: Protos.Holder) : StoredData() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtoStoredData> = object : Parcelable.Creator<ProtoStoredData> {
            override fun createFromParcel(parcel: Parcel): ProtoStoredData? {
                // Storage type 0 carries the bytes inline, type 1 reads them through the blob store.
                return when (val storageType = parcel.readInt()) {
                    0 -> {
                        (parcel.createByteArray())?.let {
                            val fetchedHolder = Protos.Holder.parseFrom(it)
                            return ProtoStoredData(fetchedHolder)

                        }
                    }
                    1 -> ParcelBlobStore.readFromParcel(parcel) { ProtoStoredData(Protos.Holder.parseFrom(it)) }
                    else -> throw IllegalArgumentException("Unknown storage: $storageType")
                }
            }

            override fun newArray(size: Int): Array<ProtoStoredData?> = arrayOfNulls(size)
        }
    }

    /**
     * The cast throws ClassCastException when the holder is not a ProtoMessage.
     */
    override val message: ProtoMessage
        get() = holder as ProtoMessage
}
