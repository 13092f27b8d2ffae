/*
 * Wraps StorageBytes as a parcelable storage whose value is the held bytes cast to StorageValue.
 * Its CREATOR reads a leading int tag from the Parcel and rebuilds the bytes accordingly.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class PrefetchStorage(
        val storageBytes: StorageProto.StorageBytes
) : BaseStorage() {

    override val storageValue: StorageValue
        get() {
            return storageBytes as StorageValue
        }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PrefetchStorage> = object : Parcelable.Creator<BaseStorage> {
            override fun createFromParcel(parcel: Parcel): BaseStorage? = readFromParcel(parcel)

            // The array is created for PrefetchStorage and cast to match the BaseStorage-typed
            // creator.
            override fun newArray(size: Int): Array<BaseStorage?> = arrayOfNulls<PrefetchStorage>(size) as Array<BaseStorage?>

            fun readFromParcel(parcel: Parcel): BaseStorage? {
                // Tag 0 reads a plain byte array, and a null array gives null. Tag 1 hands the
                // reading to ParcelUtils. Any other tag throws IllegalArgumentException.
                return when (val kind = parcel.readInt()) {
                    0 -> parcel.createByteArray()?.let { PrefetchStorage(StorageProto.StorageBytes.fromBytes(it)) }
                    1 -> ParcelUtils.readBytesFromParcel(parcel) {
                        PrefetchStorage(StorageProto.StorageBytes.fromBytes(it))
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $kind")
                }
            }
        } as Parcelable.Creator<PrefetchStorage>
    }
}
