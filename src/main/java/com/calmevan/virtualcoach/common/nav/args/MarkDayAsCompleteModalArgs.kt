/*
 * Bundles the arguments for the mark-day-as-complete modal into a Parcelable. writeToParcel lays
 * the fields out in a fixed order, and ModalArgsCreator reads them back in exactly that order, so
 * adding or reordering a field means changing both together. The optional data payload uses
 * MarkDayAsCompleteData's own parcel code and is preceded by a presence flag.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable
import o.DayStatus
import support.StringDecoder

data class MarkDayAsCompleteModalArgs(
    val daySlug: String,
    val focusDisplayName: String,
    val isRecoveryDay: Boolean,
    val dayStatus: DayStatus,
    val data: MarkDayAsCompleteData?
) : Parcelable {
    init {
        StringDecoder.load(2925564451707021939L)
    }

    class ModalArgsCreator : Parcelable.Creator<MarkDayAsCompleteModalArgs> {
        init {
            StringDecoder.load(2819591450667321398L)
        }

        override fun createFromParcel(parcel: Parcel): MarkDayAsCompleteModalArgs {
            // Booleans travel as ints, with any nonzero value meaning true. The enum travels by
            // its constant name, so DayStatus.valueOf throws if no constant has that name.
            return MarkDayAsCompleteModalArgs(
                daySlug = parcel.readString()!!,
                focusDisplayName = parcel.readString()!!,
                isRecoveryDay = parcel.readInt() != 0,
                dayStatus = DayStatus.valueOf(parcel.readString()!!),
                data = if (parcel.readInt() != 0) {
                    MarkDayAsCompleteData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<MarkDayAsCompleteModalArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        init {
            StringDecoder.load(2925564451707021939L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MarkDayAsCompleteModalArgs> = ModalArgsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(daySlug)
        dest.writeString(focusDisplayName)
        dest.writeInt(if (isRecoveryDay) 1 else 0)
        // The constant's name is written rather than its ordinal, and the reader resolves it with
        // valueOf.
        dest.writeString(dayStatus.name)
        // A 1 or 0 flag comes before the optional payload so the reader knows whether to call
        // MarkDayAsCompleteData.CREATOR. For null, only the 0 is written.
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
