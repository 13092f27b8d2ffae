/*
 * Holds what is sent to mark a day complete, a single rec day id and an optional list of segments,
 * with Gson names for JSON, and parcels both fields by hand.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarkDayAsCompleteData(
    @SerializedName("single_rec_day")
    val singleRecDayId: String?,

    @SerializedName("segments")
    val segments: List<MarkDayAsCompleteSegment>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(singleRecDayId)
        // A flag int comes before the list so that null and empty can be told apart: null writes
        // 0, an empty list writes 1 then 0, and three segments write 1, then 3, then each segment.
        if (segments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(segments.size)
            segments.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarkDayAsCompleteData> = object : Parcelable.Creator<MarkDayAsCompleteData> {
            override fun createFromParcel(parcel: Parcel): MarkDayAsCompleteData {
                val singleRecDayId = parcel.readString()
                // a leading 0 marks a null segment list
                val segments = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<MarkDayAsCompleteSegment>(size).apply {
                        for (i in 0 until size) {
                            // Segments are read with MarkDayAsCompleteSegment's creator, which
                            // must consume exactly what its writeToParcel wrote, or every later
                            // read in the parcel shifts.
                            add(MarkDayAsCompleteSegment.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return MarkDayAsCompleteData(singleRecDayId, segments)
            }

            override fun newArray(size: Int) = arrayOfNulls<MarkDayAsCompleteData>(size)
        }
    }
}
