/*
 * Wraps a SettingProtos.Setting so it can travel through a Parcel and be handed on as a
 * StoredValue. When reading, an int tag comes first and selects how the message bytes are stored.
 * CREATOR then parses those bytes back into a Setting, and an unknown tag throws
 * IllegalArgumentException.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public class ParcelableSetting(private val setting: SettingProtos.Setting) : ParcelableValue() {
    override fun asPutValue(): StoredValue {
        return getSetting()
    }

    public fun getSetting(): SettingProtos.Setting {
        return setting
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableSetting?> {
            // Storage 0 holds the message bytes inline, storage 1 reads them through ParcelStorage.
            override fun createFromParcel(parcel: Parcel): ParcelableSetting? {
                when (val storage = parcel.readInt()) {
                    0 -> {
                        // A null byte array yields a null object rather than an exception.
                        val data: ByteArray = parcel.createByteArray() ?: return null
                        return ParcelableSetting(SettingProtos.Setting.parse(data))
                    }
                    // The callback's result is cast back, so it must be a ParcelableSetting or
                    // null.
                    1 -> return ParcelStorage.readBytesFromParcel(parcel) { bytes: ByteArray ->
                        ParcelableSetting(SettingProtos.Setting.parse(bytes))
                    } as ParcelableSetting?
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<ParcelableSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
