/*
 * Holds the string handed to the manage sheet and reports sheet dismissal to an injected listener.
 * The string travels as Parameter, which writes itself to a Parcel as a single string and is
 * rebuilt through its Creator. currentValue reads that string back through requireParameter.
 */
package com.calmevan.membership.gating.amazon

import android.os.Parcel
import android.os.Parcelable
import javax.inject.Inject as Injected
import common.ParameterViewModel
import common.ScreenLifecycle
import common.ScreenParameter

class ManageAmazonSheetFragmentViewModel @Injected constructor(
    private val listener: ManageAmazonSheetFragment.Listener
) : ParameterViewModel<ManageAmazonSheetFragmentViewModel.Parameter>(), ScreenLifecycle.Observer {

    fun currentValue(): String {
        return requireParameter().value
    }

    /**
     * Forwards the dismissal as it is; the listener receives no value.
     */
    fun onSheetDismissed() {
        listener.onSheetAction()
    }

    /**
     * Left empty: this view model has nothing to free on release.
     */
    override fun onRelease() {
    }

    class Parameter(val value: String) : ScreenParameter {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = Creator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        /**
         * Equality depends only on the wrapped string, which keeps it consistent with hashCode
         * below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Parameter) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "Parameter(values=$value)"
        }

        /**
         * Zero, because the parcel holds only a string and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Parameter> {
            /**
             * newArray delegates here; every slot of the returned array starts as null.
             */
            fun createArray(size: Int): Array<Parameter?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Parameter {
                return readParameter(parcel)
            }

            override fun newArray(size: Int): Array<Parameter?> {
                return createArray(size)
            }

            fun readParameter(parcel: Parcel): Parameter {
                // Reads back the one string that writeToParcel wrote; the non-null assertion
                // throws if the parcel yields null at that position.
                val value = Parameter(parcel.readString()!!)
                return value
            }
        }
    }
}
