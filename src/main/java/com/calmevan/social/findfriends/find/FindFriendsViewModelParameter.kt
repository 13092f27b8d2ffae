/*
 * Carries the find-friends screen's arguments through a Parcel: writeToParcel writes the flag and
 * then the source, and CREATOR reads them back in that same order.
 */
package com.calmevan.social.findfriends.find

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentArgs

/**
 * Parameter for the find friends view model.
 */
class FindFriendsViewModelParameter(val allowLinking2ndGen: Boolean, val navigationSource: String) : FragmentArgs {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (allowLinking2ndGen) 1 else 0)
        parcel.writeString(navigationSource)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FindFriendsViewModelParameter> {

        override fun newArray(size: Int): Array<FindFriendsViewModelParameter?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): FindFriendsViewModelParameter {
            val allowLinking2ndGen = parcel.readInt() != 0
            // A null string read back throws here, since the source must be non-null.
            val navigationSource = parcel.readString()!!
            return FindFriendsViewModelParameter(allowLinking2ndGen, navigationSource)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FindFriendsViewModelParameter> = Creator()
    }
}
