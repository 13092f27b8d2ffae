/*
 * Wraps an AlphaList message as a route request and rebuilds it from a Parcel. The parcel starts
 * with an int tag. Tag 0 means the message bytes follow inline as a byte array. Tag 1 hands the
 * parcel to ParcelReader.read, whose block parses the bytes it yields. Any other tag throws
 * IllegalArgumentException.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class AlphaListRequest (
    val proto: AlphaList
) : BaseRouteRequest() {

    /**
     * The wrapped message itself is returned, typed as RoutingProgress.
     */
    override fun message(): RoutingProgress = proto

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlphaListRequest> = object : Parcelable.Creator<AlphaListRequest> {
            override fun createFromParcel(parcel: Parcel): AlphaListRequest? {
                return when (val storageType = parcel.readInt()) {
                    // 0: payload stored inline as a byte array
                    0 -> {
                        // If the parcel holds a null array, createFromParcel returns null instead
                        // of parsing.
                        val bytes = parcel.createByteArray() ?: return null
                        AlphaListRequest(
                            AlphaList.parseFrom(bytes)
                        )
                    }
                    // 1: payload read through ParcelReader
                    1 -> {
                        ParcelReader.read(
                            parcel
                        ) {
                            AlphaListRequest(
                                AlphaList.parseFrom(it)
                            )
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $storageType")
                }
            }

            override fun newArray(size: Int): Array<AlphaListRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
