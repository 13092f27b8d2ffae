/*
 * Carries a list of string values across a Parcel as channel data. toMessage turns the values into
 * a ChannelData proto, and CREATOR reads a leading int flag, then parses proto bytes either
 * straight from the parcel or through SharedMemoryCodec, rebuilding the holder with fromChannel.
 */
package app

import o.SharedMemoryCodec
import android.os.Parcel
import android.os.Parcelable

class ChannelDataHolder(
    val values: List<String>
) : ParcelableByteHolder() {

    override fun toMessage() = toChannelData()

    fun toChannelData() = ChannelProto.ChannelData.defaults()
        .addAllValues(values)
        .build()

    companion object {
        fun fromChannel(channel: ChannelProto.ChannelData): ChannelDataHolder {
            return ChannelDataHolder(channel.channelValues())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelDataHolder> = object : Parcelable.Creator<ChannelDataHolder> {
            override fun createFromParcel(parcel: Parcel): ChannelDataHolder? {
                // A flag of 0 reads an inline byte array and returns null if none was written; 1
                // reads the bytes through SharedMemoryCodec; any other value throws.
                return when (val storage = parcel.readInt()) {
                    0 -> parcel.createByteArray()?.let {
                        val channel = ChannelProto.ChannelData.parse(it)
                        fromChannel(channel)
                    }
                    1 -> SharedMemoryCodec.read<ChannelDataHolder>(parcel) {
                        ChannelDataHolder.fromChannel(ChannelProto.ChannelData.parse(it))
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ChannelDataHolder?>(size)
        }
    }
}
