/*
 * Carries one slug string as a Parcelable so it can travel in Android intents or bundles, and the
 * @SerializedName annotation lets Gson fill it from a JSON "slug" key. The parcel holds only that
 * string: writeToParcel writes it, and the nested creator exposed as CREATOR reads it back.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.StringDecoder

data class MarkDayAsCompleteKineticIconDataModel(
    @SerializedName("slug")
    val slug: String
) : Parcelable {
    init {
        StringDecoder.load(1408020135017492633L)
    }

    class KineticIconDataModelCreator : Parcelable.Creator<MarkDayAsCompleteKineticIconDataModel> {
        init {
            StringDecoder.load(-951632779439362448L)
        }

        override fun createFromParcel(parcel: Parcel): MarkDayAsCompleteKineticIconDataModel {
            // Reads the single string that writeToParcel wrote. If the parcel holds null there,
            // the !! throws instead of building an object whose non-null slug is null.
            return MarkDayAsCompleteKineticIconDataModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarkDayAsCompleteKineticIconDataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        init {
            StringDecoder.load(1408020135017492633L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MarkDayAsCompleteKineticIconDataModel> = KineticIconDataModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
    }
}
