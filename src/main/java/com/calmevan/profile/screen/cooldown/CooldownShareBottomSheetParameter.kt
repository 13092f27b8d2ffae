/*
 * Carries a share source, an id and a title as a Parcelable, so they can travel in fragment
 * arguments. writeToParcel and readFromParcel must keep the same field order: source, then id,
 * then title.
 */
package com.calmevan.profile.screen.cooldown

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter
import shared.CooldownShareSource

class CooldownShareBottomSheetParameter(
    val source: CooldownShareSource,
    val id: String,
    val title: String
) : BundleParameter, Parcelable {
    companion object CREATOR : Parcelable.Creator<CooldownShareBottomSheetParameter> {
        override fun createFromParcel(parcel: Parcel): CooldownShareBottomSheetParameter {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<CooldownShareBottomSheetParameter?> {
            return arrayOfNulls(size)
        }

        /**
         * valueOf throws if the stored name matches no CooldownShareSource constant. Each !!
         * throws if the parcel holds a null string.
         */
        fun readFromParcel(parcel: Parcel):
            CooldownShareBottomSheetParameter {
            return CooldownShareBottomSheetParameter(
                CooldownShareSource.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, so renaming a constant breaks parcels written before the
        // rename.
        parcel.writeString(source.name)
        parcel.writeString(id)
        parcel.writeString(title)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
