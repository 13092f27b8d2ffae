/*
 * Carries the membership id to the details view model as a parameter and through Parcels, where it
 * is written as one string; ParcelCreator reads that string back, and CREATOR is the static field
 * Android's Parcelable loading looks up.
 */
package com.calmevan.membership.settings.details

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter

public data class MembershipDetailsArgs(@JvmField val membershipId: String) : ViewModelParameter, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(membershipId)
    }

    public class ParcelCreator : Parcelable.Creator<MembershipDetailsArgs> {

        override fun createFromParcel(parcel: Parcel): MembershipDetailsArgs {
            // Reads fields in the same order writeToParcel wrote them; a null string makes the !!
            // throw here.
            return MembershipDetailsArgs(membershipId = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MembershipDetailsArgs?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<MembershipDetailsArgs> = ParcelCreator()
    }
}
