/*
 * Carries a goal's id, type and optional target between Android components as a Parcelable. The
 * writer and the creator must use the same field order: id, type name, a presence marker, then the
 * target if there is one.
 */
package com.calmevan.goals.model

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.goals.dto.GoalType

data class SetGoalParams(
        val id: String?,
        val type: GoalType,
        val target: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(type.name)
            // A 0/1 marker precedes the optional target.
            if (target == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(target)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetGoalParams> = Creator()
    }

    class Creator : Parcelable.Creator<SetGoalParams> {
        override fun newArray(size: Int): Array<SetGoalParams?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SetGoalParams {
            val string = parcel.readString()
            val goalType = GoalType.valueOf(parcel.readString()!!)
            // A zero marker means no target int follows. Target 5 is written as 1 then 5 and read
            // back as 5, while a null target is written as 0 alone.
            return if (parcel.readInt() == 0) {
                SetGoalParams(string, goalType, null)
            } else {
                SetGoalParams(string, goalType, parcel.readInt())
            }
        }
    }
}
