/*
 * Carries a plan id and a plan submodule, both given JSON names for Gson, and writes them to a
 * Parcel by hand.
 */
package com.calmevan.virtualcoach.common.actions.destination.processor.args

data class MarkDayAsIncompleteData(
    @com.google.gson.annotations.SerializedName("plan_id")
    val planId: String,
    @com.google.gson.annotations.SerializedName("plan_submodule")
    val planSubmodule: String
) : android.os.Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(planId)
        dest.writeString(planSubmodule)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR = object : android.os.Parcelable.Creator<MarkDayAsIncompleteData> {
            override fun createFromParcel(parcel: android.os.Parcel) =
                MarkDayAsIncompleteData(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MarkDayAsIncompleteData>(size)
        }
    }
}
