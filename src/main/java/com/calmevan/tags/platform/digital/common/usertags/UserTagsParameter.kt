/*
 * The two strings are written to a Parcel in a fixed order and read back in the same order by
 * Creator. CREATOR is exposed as a static field.
 */
package com.calmevan.tags.platform.digital.common.usertags

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as ParcelableParameter

/**
 * [ParcelableParameter] holding the arguments of [UserTagsFragment].
 */
data class UserTagsParameter(val firstArgument: String, val secondArgument: String) : ParcelableParameter {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The write order here must match the read order in createFromParcel: firstArgument, then
        // secondArgument.
        parcel.writeString(firstArgument)
        parcel.writeString(secondArgument)
    }

    override fun toString(): String = "UserTagsParameter(cancel=$firstArgument, values=$secondArgument)"

    class Creator : Parcelable.Creator<UserTagsParameter> {
        /**
         * The !! throws if either slot in the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): UserTagsParameter =
            UserTagsParameter(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<UserTagsParameter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTagsParameter> = Creator()
    }
}
