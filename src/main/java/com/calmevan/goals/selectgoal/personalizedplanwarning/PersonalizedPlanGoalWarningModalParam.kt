/*
 * Carries an integer and a PlanWarningType for the personalized-plan warning modal through a
 * Parcel. writeToParcel writes the int and then the enum's name, and Creator.readFromParcel reads
 * them back in that same order. Both sides must change together. equals and hashCode compare the
 * same two fields.
 */
package com.calmevan.goals.selectgoal.personalizedplanwarning

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParam
import shared.PlanWarningType

class PersonalizedPlanGoalWarningModalParam(val iconSize: Int, val kind: PlanWarningType) : FragmentParam {

    override fun putInBundle(bundle: Bundle, str: String) {
        super.putInBundle(bundle, str)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(iconSize)
        // Stored by constant name, so on read the name must still exist in PlanWarningType or
        // valueOf throws.
        parcel.writeString(kind.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PersonalizedPlanGoalWarningModalParam(setIconSize=$iconSize, ProtoBufTypeBuilder=$kind)"
    }

    override fun hashCode(): Int {
        // For example, iconSize 2 with a kind hashing to 5 gives 2 * 31 + 5 = 67.
        return iconSize * 31 + kind.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is PersonalizedPlanGoalWarningModalParam) return false
        if (this.iconSize != obj.iconSize) return false
        if (this.kind != obj.kind) return false
        return true
    }

    class Creator : Parcelable.Creator<PersonalizedPlanGoalWarningModalParam> {
        override fun createFromParcel(parcel: Parcel): PersonalizedPlanGoalWarningModalParam {
            return readFromParcel(parcel)
        }

        fun readFromParcel(parcel: Parcel): PersonalizedPlanGoalWarningModalParam {
            // readInt must come first because the int was written before the string. Swapping the
            // reads would misinterpret the parcel's bytes.
            return PersonalizedPlanGoalWarningModalParam(
                parcel.readInt(),
                PlanWarningType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(i: Int): Array<PersonalizedPlanGoalWarningModalParam?> {
            return newParamArray(i)
        }

        fun newParamArray(i: Int): Array<PersonalizedPlanGoalWarningModalParam?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalizedPlanGoalWarningModalParam> = Creator()
    }
}
