/*
 * Carries a navigation source and a boolean flag to the fragment. It can be stored in a Bundle
 * through the inherited putInBundle or flattened into a Parcel. writeToParcel writes the source as
 * a Parcelable and then the flag as an int, and Creator.readParameter reads them back in that same
 * order, so the two methods must change together. Equality and hashing both use both fields. The
 * static CREATOR field is what Android's Parcelable handling looks up to rebuild instances.
 */
package com.calmevan.justworkout.platform.digital.disciplines

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter

/** Navigation parameter for [JustWorkoutSelectDisciplineFragment] */
class JustWorkoutSelectDisciplineFragmentParameter(
    private val sourceValue: NavigationSource,
    private val flagValue: Boolean,
) : BundleParameter {

    /**
     * Returns the navigation source exactly as it was passed to the constructor.
     */
    val source: NavigationSource
        get() {
            val i = 2 % 2
            val base = counterB
            val i1 = base + 7
            counterA = i1 % 128
            val i2 = i1 % 2
            val current = sourceValue
            val i3 = base + 43
            counterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }

    /**
     * Returns the stored flag.
     */
    val flag: Boolean
        get() {
            val i = 2 % 2
            val i1 = counterB + 95
            val i2 = i1 % 128
            counterA = i2
            val i3 = i1 % 2
            val current = flagValue
            val i4 = i2 + 37
            counterB = i4 % 128
            val i5 = i4 % 2
            return current
        }

    /**
     * Storage under key is left entirely to the default putInBundle of BundleParameter.
     */
    override fun putInBundle(bundle: Bundle, key: String) {
        val i = 2 % 2
        val i1 = counterA + 75
        counterB = i1 % 128
        val i2 = i1 % 2
        super.putInBundle(bundle, key)
        val i3 = counterB + 87
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The order of writes here must match the order of reads in Creator.readParameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i = 2 % 2
        val i1 = counterB + 87
        counterA = i1 % 128
        val i2 = i1 % 2
        // The cast throws ClassCastException if the NavigationSource implementation does not also
        // implement Parcelable.
        parcel.writeParcelable(sourceValue as Parcelable, flags)
        // True is written as 1 and false as 0. readParameter turns any non-zero int back into
        // true.
        parcel.writeInt(if (flagValue) 1 else 0)
        if (i2 != 0) {
            val i4 = 45 / 0
        }
        val i3 = counterA + 113
        counterB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a debug string from both fields, using the labels written below.
     */
    override fun toString(): String {
        val i = 2 % 2
        val current = sourceValue
        val z = flagValue
        val s = "JustWorkoutSelectDisciplineFragmentParameter(ProtoBufTypeBuilder=" + current +
            ", findIgnoreUnknownProperties=" + z + ")"
        val i1 = counterB + 71
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * Combines the hash of the source with the hash of the flag.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = counterB + 87
        counterA = i1 % 128
        val i2 = i1 % 2
        val hashCode = sourceValue.hashCode()
        return if (i2 != 0) {
            (hashCode ushr 63) / flagValue.hashCode()
        } else {
            // This follows the usual 31-multiplier pattern. For example, a source hash of 10 with
            // a flag of false gives 10*31 + 1237 = 1547.
            hashCode * 31 + flagValue.hashCode()
        }
    }

    /**
     * Checks identity, then type, then compares the sources with equals and finally the flags.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val base = counterA
            val i1 = base + 95
            counterB = i1 % 128
            val i2 = i1 % 2
            val i3 = base + 95
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is JustWorkoutSelectDisciplineFragmentParameter) {
            return false
        }
        if (sourceValue == other.sourceValue) {
            if (flagValue != other.flagValue) {
                val i1 = counterA + 5
                counterB = i1 % 128
                val i2 = i1 % 2
                return false
            }
            val i1 = counterB + 15
            counterA = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 20 / 0
            }
            return true
        }
        return false
    }

    /**
     * Returning 0 leaves the CONTENTS_FILE_DESCRIPTOR bit unset, which tells Parcel that these
     * contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        val i = 2 % 2
        val i1 = counterA + 107
        val i2 = i1 % 128
        counterB = i2
        val i3 = i1 % 2
        val i4 = i2 + 77
        counterA = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 16 / 0
        }
        return 0
    }

    /**
     * Rebuilds parameters from a Parcel and creates arrays for them, as the Parcelable.Creator
     * contract requires.
     */
    class Creator : Parcelable.Creator<JustWorkoutSelectDisciplineFragmentParameter> {
        /**
         * Delegates to createArray.
         */
        override fun newArray(size: Int): Array<JustWorkoutSelectDisciplineFragmentParameter?> {
            val i1 = 2 % 2
            val i2 = creatorCounterB + 59
            creatorCounterA = i2 % 128
            val i3 = i2 % 2
            val parameters = createArray(size)
            val i4 = creatorCounterA + 11
            creatorCounterB = i4 % 128
            val i5 = i4 % 2
            return parameters
        }

        /**
         * Returns an array of the requested size with every slot null. A negative size throws
         * NegativeArraySizeException.
         */
        fun createArray(size: Int): Array<JustWorkoutSelectDisciplineFragmentParameter?> {
            val i1 = 2 % 2
            val i2 = creatorCounterA + 85
            creatorCounterB = i2 % 128
            val i3 = i2 % 2
            val parameters = arrayOfNulls<JustWorkoutSelectDisciplineFragmentParameter>(size)
            if (i3 == 0) {
                val i4 = 5 / 0
            }
            return parameters
        }

        /**
         * Delegates to readParameter.
         */
        override fun createFromParcel(parcel: Parcel): JustWorkoutSelectDisciplineFragmentParameter {
            val i = 2 % 2
            val i1 = creatorCounterA + 23
            creatorCounterB = i1 % 128
            val i2 = i1 % 2
            val parameter = readParameter(parcel)
            val i3 = creatorCounterB + 53
            creatorCounterA = i3 % 128
            val i4 = i3 % 2
            return parameter
        }

        /**
         * Uses this class's class loader so the Parcel can resolve the concrete class of the
         * stored source. The cast to a non-null NavigationSource fails if the Parcel held null or
         * some other type.
         */
        fun readParameter(parcel: Parcel): JustWorkoutSelectDisciplineFragmentParameter {
            val i = 2 % 2
            val i1 = creatorCounterA + 87
            creatorCounterB = i1 % 128
            val i2 = i1 % 2
            val source = parcel.readParcelable<Parcelable>(
                JustWorkoutSelectDisciplineFragmentParameter::class.java.classLoader,
            ) as NavigationSource
            val flag: Boolean
            // Any non-zero int counts as true, mirroring the 1 or 0 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                flag = true
            } else {
                val i3 = creatorCounterB + 111
                creatorCounterA = i3 % 128
                val i4 = i3 % 2
                flag = false
            }
            return JustWorkoutSelectDisciplineFragmentParameter(source, flag)
        }

        /**
         * These counters are shared by all Creator instances.
         */
        companion object {
            private var creatorCounterA = 0
            private var creatorCounterB = 1
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val CREATOR: Parcelable.Creator<JustWorkoutSelectDisciplineFragmentParameter> = Creator()

        init {
            val i = counterB + 17
            counterA = i % 128
            val i1 = i % 2
        }
    }
}
