/*
 * Parcelable view model argument that carries a list of celebration items. writeToParcel stores
 * the list size and then each item. CREATOR reads them back in that same order, so the two sides
 * must change together.
 */
package com.calmevan.postclass.summary.celebrations

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter

/**
 * Argument stores celebration data
 */
data class PostClassCelebrationsFragmentParameter(
    val celebrations: List<Parcelable>
) : ViewModelParameter {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The count goes first so that createFromParcel knows how many items to read; an empty
            // list writes only 0.
            writeInt(celebrations.size)
            for (item in celebrations) {
                writeParcelable(item, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostClassCelebrationsFragmentParameter> {
        override fun createFromParcel(parcel: Parcel): PostClassCelebrationsFragmentParameter {
            val size = parcel.readInt()
            val list = ArrayList<Parcelable?>(size)
            for (i in 0 until size) {
                // Each item is read with this class's class loader, which must be able to load
                // every item type that was written.
                list.add(parcel.readParcelable(PostClassCelebrationsFragmentParameter::class.java.classLoader))
            }
            return PostClassCelebrationsFragmentParameter(list as List<Parcelable>)
        }

        override fun newArray(size: Int): Array<PostClassCelebrationsFragmentParameter?> {
            return arrayOfNulls(size)
        }
    }
}
