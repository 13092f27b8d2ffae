/*
 * Wraps a NavigationSource as a view-model parameter that can travel through a Parcel or a Bundle.
 * writeToParcel stores only navigationSource, and the nested Creator reads it back through
 * readFromParcel, so the two sides must change together. equals and hashCode both depend on
 * navigationSource alone. Each overridden method also advances static counters in its companion,
 * and several of them throw depending on the parity of a counter step.
 */
package com.calmevan.social.teams

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter

/**
 * navigationSource is the only state, and it is written with writeParcelable, so readFromParcel
 * can restore it only by casting the read Parcelable back to NavigationSource.
 */
class TeamsFragmentViewModelParameter(@JvmField val navigationSource: NavigationSource) : ViewModelParameter {

    companion object {

        // Rolling counters; several methods throw when a step lands on a given parity.
        private var slotB = 1
        private var slotA = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TeamsFragmentViewModelParameter> = Creator()

        /**
         * Runs once when the companion is first used: with the starting values the step is 0 + 107
         * = 107, which is odd, so slotB becomes 107 and nothing is thrown.
         */
        init {
            val step = slotA + 107
            slotB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Storage is left to the ViewModelParameter default before the counters move on. From the
     * starting values, slotB becomes 117, and the second step is 117 + 91 = 208, which is even, so
     * the method returns normally.
     */
    override fun putInBundle(bundle: Bundle, str: String) {
        val step = slotA + 117
        slotB = step % 128
        super.putInBundle(bundle, str)
        val step2 = slotB + 91
        slotA = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returning 0 declares that the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        val current = slotA
        val step = current + 63
        slotB = step % 128
        val step2 = current + 11
        slotB = step2 % 128
        return 0
    }

    /**
     * One Parcelable is written using the caller's flags, which matches the single readParcelable
     * in readFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = slotB + 25
        slotA = step % 128
        parcel.writeParcelable(navigationSource, flags)
        val step2 = slotB + 117
        slotA = step2 % 128
    }

    class Creator : Parcelable.Creator<TeamsFragmentViewModelParameter> {

        companion object {
            // Rolling counters; some methods throw when a step lands on a given parity.
            private var slotB = 1
            private var slotA = 0
        }

        /**
         * arrayOfSize runs before the parity check, so its counter updates happen even when this
         * method then throws. With the starting slotB of 1 the step is 58, which is even, so the
         * array is returned.
         */
        override fun newArray(size: Int): Array<TeamsFragmentViewModelParameter?> {
            val step = slotB + 57
            slotA = step % 128
            val newArray = arrayOfSize(size)
            if (step % 2 != 0) {
                throw ArithmeticException()
            }
            return newArray
        }

        /**
         * Returns i empty slots for the framework to fill; a negative i makes arrayOfNulls throw.
         */
        fun arrayOfSize(i: Int): Array<TeamsFragmentViewModelParameter?> {
            val step = slotB + 117
            val current = step % 128
            slotA = current
            val parameters = arrayOfNulls<TeamsFragmentViewModelParameter>(i)
            val step2 = current + 111
            slotB = step2 % 128
            return parameters
        }

        override fun createFromParcel(parcel: Parcel): TeamsFragmentViewModelParameter {
            val step = slotA + 87
            slotB = step % 128
            val readFromParcel = readFromParcel(parcel)
            val step2 = slotA + 117
            slotB = step2 % 128
            return readFromParcel
        }

        /**
         * Uses this class's class loader so the stored NavigationSource type can be resolved. A
         * null read fails the non-null cast with an exception. With the starting slotB of 1 the
         * step is 122, which is even, so the parameter is returned.
         */
        fun readFromParcel(parcel: Parcel): TeamsFragmentViewModelParameter {
            val parameter = TeamsFragmentViewModelParameter(
                parcel.readParcelable<Parcelable>(TeamsFragmentViewModelParameter::class.java.classLoader) as NavigationSource
            )
            val step = slotB + 121
            slotA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return parameter
        }
    }

    /**
     * The label printed for the value is BuiltInFictitiousFunctionClassFactory, not the property
     * name navigationSource.
     */
    override fun toString(): String {
        val text = "TeamsFragmentViewModelParameter(BuiltInFictitiousFunctionClassFactory=$navigationSource)"
        val step = slotB + 99
        slotA = step % 128
        return text
    }

    /**
     * Stays consistent with equals because both look only at navigationSource.
     */
    override fun hashCode(): Int {
        val step = slotB + 21
        slotA = step % 128
        if (step % 2 != 0) {
            navigationSource.hashCode()
            throw NullPointerException()
        }
        return navigationSource.hashCode()
    }

    /**
     * Before any comparison, an even slotA + 11 throws; for example, slotA 0 gives 11, which is
     * odd, so the checks go on. After that come identity, then type, then equality of
     * navigationSource.
     */
    override fun equals(other: Any?): Boolean {
        val current = slotA
        val step = current + 11
        val next = step % 128
        slotB = next
        if (step % 2 == 0) {
            throw ArithmeticException()
        }
        if (this === other) {
            val sameStep = current + 45
            slotB = sameStep % 128
            if (sameStep % 2 == 0) {
                throw ArithmeticException()
            }
            return true
        }
        if (other !is TeamsFragmentViewModelParameter) {
            val typeStep = next + 91
            slotA = typeStep % 128
            return false
        }
        if (navigationSource != other.navigationSource) {
            val mismatchStep = slotB + 91
            slotA = mismatchStep % 128
            return false
        }
        return true
    }
}
