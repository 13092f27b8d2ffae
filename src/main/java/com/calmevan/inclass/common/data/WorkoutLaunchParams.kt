/*
 * Holds the parameters for launching a workout as a sealed set of Parcelable variants, so each one
 * can be passed between Android components. Each variant writes its fields to the Parcel in a
 * fixed order, and its nested Creator reads them back in the same order to rebuild an equal data
 * class. Freestyle stores its style enum by constant name and Circuits stores one id string.
 * Instructed carries two strings shared by OnDemand and Live, and OnDemand also stores a boolean
 * as an int.
 */
package com.calmevan.inclass.common.data

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.dto.FitnessDiscipline as FreestyleType

sealed class WorkoutLaunchParams : Parcelable {
    data class Freestyle(val style: FreestyleType) : WorkoutLaunchParams(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the enum constant's name is stored, so valueOf in the Creator throws
            // IllegalArgumentException if the reading side's enum lacks that name.
            dest.writeString(style.name)
        }

        // The labels in toString do not follow the property names.
        override fun toString(): String = "Freestyle(BuiltInFictitiousFunctionClassFactory=$style)"

        class Creator : Parcelable.Creator<Freestyle> {
            /**
             * The !! throws a NullPointerException if the parcel yields a null string, for example
             * when it was not written by writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel) =
                FreestyleType.valueOf(parcel.readString()!!).let(WorkoutLaunchParams::Freestyle)

            /**
             * Parcel calls this for typed arrays; the array starts with size null slots.
             */
            override fun newArray(size: Int): Array<Freestyle?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Freestyle> = Creator()
        }
    }

    data class Circuits(val id: String) : WorkoutLaunchParams(), Parcelable {
        /** The workout's id, the value the circuits workout screen's parameter keeps. */
        fun parameterValue(): String = id

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The id is written as a single string and read back with !! in createFromParcel.
            dest.writeString(id)
        }

        // The labels in toString do not follow the property names.
        override fun toString(): String = "Circuits(setIconSize=$id)"

        class Creator : Parcelable.Creator<Circuits> {
            override fun createFromParcel(parcel: Parcel) =
                parcel.readString()!!.let(WorkoutLaunchParams::Circuits)

            override fun newArray(size: Int): Array<Circuits?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Circuits> = Creator()
        }
    }

    /**
     * The subclasses override first and second as constructor properties, so both values take part
     * in each data class's equals, hashCode and copy.
     */
    sealed class Instructed(open val first: String, open val second: String) : WorkoutLaunchParams() {

        data class OnDemand(
                override val first: String,
                override val second: String,
                @JvmField val launchFlag: Boolean
        ) : Instructed(first, second), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(first)
                dest.writeString(second)
                // The flag is stored as 1 or 0, and the reader takes any nonzero int as true.
                dest.writeInt(if (launchFlag) 1 else 0)
            }

            // The labels in toString do not follow the property names.
            override fun toString(): String =
                "OnDemand(setIconSize=" + first + ", findIgnoreUnknownProperties=" +
                    second + ", BuiltInFictitiousFunctionClassFactory=" + launchFlag + ")"

            class Creator : Parcelable.Creator<OnDemand> {
                /**
                 * Reads first, second, then the flag, matching the write order; changing either
                 * side alone would shift the values into the wrong fields.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    OnDemand(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().let { it != 0 }
                    )

                override fun newArray(size: Int): Array<OnDemand?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OnDemand> = Creator()
            }
        }

        data class Live(
                override val first: String,
                override val second: String
        ) : Instructed(first, second), Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Live writes only the two strings and no flag, so its parcel layout differs from
             * OnDemand and each must be read by its own Creator.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(first)
                dest.writeString(second)
            }

            // The labels in toString do not follow the property names.
            override fun toString(): String =
                "Live(accessgetALLcp=" + first + ", findIgnoreUnknownProperties=" + second + ")"

            class Creator : Parcelable.Creator<Live> {
                override fun createFromParcel(parcel: Parcel) =
                    Live(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Live> = Creator()
            }
        }
    }
}
