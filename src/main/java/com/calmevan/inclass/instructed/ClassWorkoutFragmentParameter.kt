/*
 * Holds the arguments for a class-workout screen (selected and repeat flags, navigation source,
 * class id, optional discipline) and moves them through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and with the same encoding, or
 * every later field is misread. CREATOR publishes the Creator so the framework can rebuild
 * instances.
 */
package com.calmevan.inclass.instructed

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

data class ClassWorkoutFragmentParameter(
        val isSelected: Boolean,
        val isRepeat: Boolean,
        val source: NavigationSource,
        val classId: String,
        val discipline: FitnessDiscipline?
) : FragmentParameter {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Each flag is written as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isRepeat) 1 else 0)
        dest.writeParcelable(source, flags)
        dest.writeString(classId)
        // A leading int of 0 or 1 marks whether a discipline follows, since null needs its own
        // marker.
        if (discipline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name, so renaming a constant makes valueOf throw
            // IllegalArgumentException when an older parcel is read.
            dest.writeString(discipline.name)
        }
    }

    // The labels in this output do not match the property names.
    override fun toString(): String {
        return "ClassWorkoutFragmentParameter(ProtoBufTypeBuilder=" + isSelected + ", setIconSize=" + isRepeat +
                ", BuiltInFictitiousFunctionClassFactory=" + source + ", findIgnoreUnknownProperties=" + classId +
                ", accessgetALLcp=" + discipline + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClassWorkoutFragmentParameter> {
        override fun createFromParcel(parcel: Parcel): ClassWorkoutFragmentParameter {
            val isSelected: Boolean = parcel.readInt() != 0
            val isRepeat: Boolean = parcel.readInt() != 0
            // The !! throws if the parcel yields null here.
            val source: NavigationSource = parcel.readParcelable(ClassWorkoutFragmentParameter::class.java.classLoader)!!
            val classId: String = parcel.readString()!!
            val discipline: FitnessDiscipline?
            if (parcel.readInt() == 0) {
                discipline = null
            } else {
                discipline = FitnessDiscipline.valueOf(parcel.readString()!!)
            }
            return ClassWorkoutFragmentParameter(isSelected, isRepeat, source, classId, discipline)
        }

        override fun newArray(size: Int): Array<ClassWorkoutFragmentParameter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassWorkoutFragmentParameter> = Creator()
    }
}
