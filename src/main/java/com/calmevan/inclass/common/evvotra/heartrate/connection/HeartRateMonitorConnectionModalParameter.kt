/*
 * Carries one heart rate monitor connection type as a modal parameter that can travel through an
 * Android Parcel. writeToParcel stores only the type's enum name as a string, and the nested
 * Creator reads that single string back and rebuilds the parameter with valueOf, so the write side
 * and the read side must keep the same order and content. equals and hashCode both depend on
 * monitorType alone, so two parameters holding the same type are equal and hash alike.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection

import android.os.Parcel
import android.os.Parcelable
import shared.HeartRateMonitorConnectionType
import com.calmevan.dagger.viewmodel.ViewModelParameter as ModalParameter

/**
 * The monitorType is fixed at construction and is reachable from outside only through
 * getMonitorType, toString, equals, hashCode and the parcel.
 */
class HeartRateMonitorConnectionModalParameter(
    private val monitorType: HeartRateMonitorConnectionType
) : ModalParameter, Parcelable {
    fun getMonitorType(): HeartRateMonitorConnectionType {
        val step = counterB + 11
        counterA = step % 128
        val type = monitorType
        val after = counterA + 93
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return type
    }

    override fun describeContents(): Int {
        val step = counterB + 21
        counterA = step % 128
        return if (step % 2 != 0) 1 else 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val step = counterB + 107
        counterA = step % 128
        // Only the constant's name is written, so renaming an enum constant makes older parcels
        // fail in valueOf when they are read back.
        dest.writeString(monitorType.name)
        val after = counterA + 43
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        val text = "HeartRateMonitorConnectionModalParameter(findIgnoreUnknownProperties=$monitorType)"
        val step = counterA + 35
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val step = counterA + 115
        counterB = step % 128
        if (step % 2 == 0) {
            monitorType.hashCode()
            throw NullPointerException()
        }
        // The hash comes from the enum constant alone, which keeps it consistent with equals,
        // since equals also compares nothing but monitorType.
        val hash = monitorType.hashCode()
        val after = counterA + 5
        counterB = after % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val start = counterB
        var next = (start + 47) % 128
        counterA = next
        if (this === other) return true
        // Null and objects of any other class fall into this branch and give false.
        if (other !is HeartRateMonitorConnectionModalParameter) {
            counterA = (start + 107) % 128
            counterA = (start + 19) % 128
            return false
        }
        // Enum constants are single instances, so comparing by identity here gives the same answer
        // as comparing by equality.
        if (monitorType !== other.monitorType) return false
        next += 19
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Rebuilds parameters from a Parcel for the Android framework; it is exposed through the
     * companion's CREATOR field.
     */
    class Creator : Parcelable.Creator<HeartRateMonitorConnectionModalParameter> {
        override fun newArray(size: Int): Array<HeartRateMonitorConnectionModalParameter?> {
            val step = counterC + 117
            counterD = step % 128
            val array = createArray(size)
            val after = counterD + 69
            counterC = after % 128
            return array
        }

        fun createArray(size: Int): Array<HeartRateMonitorConnectionModalParameter?> {
            val start = counterC
            counterD = (start + 13) % 128
            // The array has the requested length with every slot null; a negative size makes
            // arrayOfNulls throw NegativeArraySizeException.
            val array = arrayOfNulls<HeartRateMonitorConnectionModalParameter>(size)
            val after = start + 99
            counterD = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return array
        }

        override fun createFromParcel(parcel: Parcel): HeartRateMonitorConnectionModalParameter {
            val step = counterD + 81
            counterC = step % 128
            val parameter = readFromParcel(parcel)
            val after = counterC + 27
            counterD = after % 128
            return parameter
        }

        fun readFromParcel(parcel: Parcel): HeartRateMonitorConnectionModalParameter {
            // readString()!! throws NullPointerException if the parcel holds null at this
            // position, and valueOf throws IllegalArgumentException for a name that matches no
            // constant.
            val parameter = HeartRateMonitorConnectionModalParameter(
                HeartRateMonitorConnectionType.valueOf(parcel.readString()!!)
            )
            val step = counterD + 89
            counterC = step % 128
            return parameter
        }
    }

    companion object {
        // Call counters updated by the members above.
        private var counterA: Int = 0
        /**
         * Every update stores a sum modulo 128, which keeps each counter within 0..127; for
         * example, counterB starting at 1 plus 11 gives 12 for counterA.
         */
        private var counterB: Int = 1
        private var counterC: Int = 1
        private var counterD: Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<HeartRateMonitorConnectionModalParameter> = Creator()

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            val step = counterA + 91
            counterB = step % 128
        }
    }
}
