/*
 * Carries a navigation source, a goal type and an ExtremeGoalInfo value for the extreme-goal modal
 * as a Parcelable value. writeToParcel writes the three fields in a fixed order, and the nested
 * Creator reads them back in that same order to rebuild an equal instance. Any added or reordered
 * field must change both sides. equals and hashCode use the same three fields.
 */
package com.calmevan.goals.selectgoal.extreme

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.goals.dto.GoalType
import com.calmevan.navigation.common.NavigationSource
import shared.ExtremeGoalInfo
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParam

class ExtremeGoalModalFragmentParam(
    val navigationSource: NavigationSource,
    val goalType: GoalType,
    val valueInstantiator: ExtremeGoalInfo
) : FragmentParam {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(navigationSource as Parcelable, i)
        // The enum is stored by constant name, not ordinal, so reading depends on GoalType.valueOf
        // finding that exact name.
        parcel.writeString(goalType.name)
        // writeValue records the value's type along with it, so readValue can restore it from the
        // class loader alone.
        parcel.writeValue(valueInstantiator)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val source = navigationSource
        return "ExtremeGoalModalFragmentParam(accessgetALLcp=$source, BuiltInFictitiousFunctionClassFactory=${goalType}, ProtoBufTypeBuilder=$valueInstantiator)"
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares with the usual 31 multiplier, so
        // equal instances always hash equally.
        var result = navigationSource.hashCode()
        result = result * 31 + goalType.hashCode()
        result = result * 31 + valueInstantiator.hashCode()
        return result
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is ExtremeGoalModalFragmentParam) return false
        obj as ExtremeGoalModalFragmentParam
        if (this.navigationSource != obj.navigationSource) return false
        if (this.goalType != obj.goalType) return false
        if (this.valueInstantiator != obj.valueInstantiator) return false
        return true
    }

    override fun putInBundle(bundle: Bundle, str: String) {
        super.putInBundle(bundle, str)
    }

    class Creator : Parcelable.Creator<ExtremeGoalModalFragmentParam> {
        override fun createFromParcel(parcel: Parcel): ExtremeGoalModalFragmentParam {
            return readFromParcel(parcel)
        }

        fun readFromParcel(parcel: Parcel): ExtremeGoalModalFragmentParam {
            // Reads in write order: source, goal-type name, then the value. If no string was
            // written, readString()!! throws NullPointerException. valueOf throws
            // IllegalArgumentException for an unknown name.
            return ExtremeGoalModalFragmentParam(
                parcel.readParcelable<Parcelable>(ExtremeGoalModalFragmentParam::class.java.classLoader) as NavigationSource,
                GoalType.valueOf(parcel.readString()!!),
                parcel.readValue(ExtremeGoalModalFragmentParam::class.java.classLoader) as ExtremeGoalInfo,
            )
        }

        override fun newArray(i: Int): Array<ExtremeGoalModalFragmentParam?> {
            return newParamArray(i)
        }

        fun newParamArray(i: Int): Array<ExtremeGoalModalFragmentParam?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtremeGoalModalFragmentParam> = Creator()
    }
}
