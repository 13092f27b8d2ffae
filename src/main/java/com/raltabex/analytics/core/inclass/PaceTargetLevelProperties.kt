/*
 * Carries pace target analytics values as a hand-written Parcelable. writeToParcel writes the
 * level string, the int, then the class type string, and the creator reads them back in that same
 * order, so the two must change together.
 */
package com.raltabex.analytics.core.inclass

import android.os.Parcel
import android.os.Parcelable

data class PaceTargetLevelProperties(
    val paceTargetLevel: String,
    val paceTargetInt: Int,
    val paceTargetClassType: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaceTargetLevelProperties> = PaceTargetLevelPropertiesCreator()
    }

    class PaceTargetLevelPropertiesCreator : Parcelable.Creator<PaceTargetLevelProperties> {
        override fun createFromParcel(parcel: Parcel): PaceTargetLevelProperties {
            // The non-null assertion throws NullPointerException if the parcel holds a null string
            // at this position, such as after writer and reader order drift apart.
            val paceTargetLevel = parcel.readString()!!
            val paceTargetInt = parcel.readInt()
            val paceTargetClassType = parcel.readString()!!
            return PaceTargetLevelProperties(paceTargetLevel, paceTargetInt, paceTargetClassType)
        }

        override fun newArray(size: Int): Array<PaceTargetLevelProperties?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paceTargetLevel)
        writeInt(paceTargetInt)
        writeString(paceTargetClassType)
    }
}
