/*
 * Carries the screen's single path argument as a Parcelable. writeToParcel writes just the path,
 * and Creator reads one string back in that same order.
 */
package com.calmevan.tags.platform.digital.common.replacetags

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as ScreenParameter

data class ReplaceTagParameter(
    val path: String
) : ScreenParameter {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    override fun describeContents() = 0

    override fun toString(): String = "ReplaceTagParameter(setIconSize=$path)"

    class Creator : Parcelable.Creator<ReplaceTagParameter> {
        override fun newArray(size: Int): Array<ReplaceTagParameter?> = arrayOfNulls(size)

        /**
         * The non-null assertion holds because writeToParcel always writes a non-null path.
         */
        override fun createFromParcel(parcel: Parcel): ReplaceTagParameter {
            return ReplaceTagParameter(
                path = parcel.readString()!!
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplaceTagParameter> = Creator()
    }
}
