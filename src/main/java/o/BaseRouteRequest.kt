/*
 * Writes a proto-backed request into a Parcel, keeping payloads up to 16 KiB inline and sending
 * larger ones through ParcelReader. The encoded bytes are built once on first use and shared by
 * the size check and both write paths, while the leading marker tells ParcelCreator which read
 * path to take.
 */
package o

import android.os.Parcel
import android.os.Parcelable

abstract class BaseRouteRequest<T : ProtoMessage> : ParcelableRequestBase<T>(), Parcelable {


    private val bytes: ByteArray by lazy {
        toProto().toByteArray()
    }

    /**
     * Reports file-descriptor content only on the large path, for example a 20,000-byte payload.
     */
    override fun describeContents(): Int =
        if (isSmall) 0 else Parcelable.CONTENTS_FILE_DESCRIPTOR

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Storage marker: 0 = bytes written inline, 1 = written through ParcelReader
        if (isSmall) {
            out.writeInt(0)
            out.writeByteArray(bytes)
        } else {
            out.writeInt(1)
            ParcelReader.writeLargeBytes(TAG, bytes, out, flags)
        }

    }

    private val isSmall: Boolean
        get() {
            val length = bytes.size
            // The limit is 16 * 1024 = 16384, so a payload of exactly 16384 bytes stays inline.
            val isSmall = length <= 16 * 1024

            return isSmall
        }

    companion object {

        private const val TAG = "ProtoParcelable"
    }
}
