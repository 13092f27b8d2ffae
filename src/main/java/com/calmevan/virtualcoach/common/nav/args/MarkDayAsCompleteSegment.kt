/*
 * Describes one named segment of mark-day-as-complete data, with Gson field names for JSON and a
 * Parcelable form. The kinetic icon model is written inline: writeToParcel calls that model's
 * writeToParcel between the name and recId strings, and SegmentCreator reads it back with that
 * model's CREATOR at the same point.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.StringDecoder

data class MarkDayAsCompleteSegment(
    @SerializedName("name")
    val name: String,
    @SerializedName("kinetic_icon_data")
    val kineticIconDataModel: MarkDayAsCompleteKineticIconDataModel,
    @SerializedName("rec_id")
    val recId: String
) : Parcelable {
    init {
        StringDecoder.load(-6991483120438964955L)
    }

    class SegmentCreator : Parcelable.Creator<MarkDayAsCompleteSegment> {
        init {
            StringDecoder.load(-7943267767978329381L)
        }

        override fun createFromParcel(parcel: Parcel): MarkDayAsCompleteSegment {
            // The read order must match writeToParcel: name, then the icon model's slug, then
            // recId. A null in any of these strings makes a !! throw.
            return MarkDayAsCompleteSegment(
                parcel.readString()!!,
                MarkDayAsCompleteKineticIconDataModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarkDayAsCompleteSegment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        init {
            StringDecoder.load(-6991483120438964955L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MarkDayAsCompleteSegment> = SegmentCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        kineticIconDataModel.writeToParcel(dest, flags)
        dest.writeString(recId)
    }
}
