/*
 * Carries one Int as a parcelable parameter; writeToParcel writes just that int and the CREATOR
 * companion restores it with readInt, so both sides must stay in step.
 */
package com.calmevan.dev.menu

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter

data class DevPreviewParameter(
    val value: Int
) : BundleParameter {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    /**
     * Returns zero because the parcel holds only a plain int and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DevPreviewParameter(ProtoBufTypeBuilder=$value)"
    }

    companion object CREATOR : Parcelable.Creator<DevPreviewParameter> {
        override fun createFromParcel(parcel: Parcel): DevPreviewParameter {
            return DevPreviewParameter(parcel.readInt())
        }

        /**
         * Returns empty slots for the Parcelable framework to fill when it reads arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<DevPreviewParameter?> {
            return arrayOfNulls(size)
        }
    }
}
