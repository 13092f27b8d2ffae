/*
 * Models an image corner radius as a closed set of three cases: no rounding, maximum rounding, or
 * an explicit value from 1 to 50. Each case carries a string form in value, which JVM callers read
 * through the getter named cancel. Both singletons write one int marker, and their creators read
 * it and return the same object. DefinedRadius writes its integer and rebuilds through the
 * constructor, so the range check runs again when it is read back.
 */
package com.raltabex.imagesupport

import android.os.Parcel
import android.os.Parcelable

/**
 * value is "0", "max", or the decimal digits of the integer; for example, DefinedRadius(12) gives
 * "12".
 */
sealed class Radius(@get:JvmName("cancel") val value: String) : Parcelable {
    object NoRadius : Radius("0"), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write of 1 here and readInt in readNoRadius must stay paired, so later data in
            // the same parcel stays aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoRadius> = Creator()

        class Creator : Parcelable.Creator<NoRadius> {

            override fun createFromParcel(parcel: Parcel): NoRadius {
                val ret = readNoRadius(parcel = parcel)
                return ret
            }

            // The parcel only holds a marker int; the singleton is returned.
            fun readNoRadius(parcel: Parcel): NoRadius {
                parcel.readInt()
                val ret = NoRadius
                return ret
            }

            override fun newArray(size: Int): Array<NoRadius?> {
                val ret = createArray(size = size)
                return ret
            }

            fun createArray(size: Int): Array<NoRadius?> {
                val ret = arrayOfNulls<NoRadius>(size = size)
                return ret
            }
        }
    }

    object MaxRadius : Radius("max") {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This marker is paired with the readInt in readMax, just as NoRadius pairs its write
            // and read.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MaxRadius> = Creator()

        class Creator : Parcelable.Creator<MaxRadius> {

            override fun createFromParcel(parcel: Parcel): MaxRadius {
                val ret = readMax(parcel = parcel)
                return ret
            }

            // The parcel only holds a marker int; the singleton is returned.
            fun readMax(parcel: Parcel): MaxRadius {
                parcel.readInt()
                val ret = MaxRadius
                return ret
            }

            override fun newArray(size: Int): Array<MaxRadius?> {
                val ret = createArray(size = size)
                return ret
            }

            fun createArray(size: Int): Array<MaxRadius?> {
                val ret = arrayOfNulls<MaxRadius>(size = size)
                return ret
            }
        }
    }

    class DefinedRadius(private val cornerRadius: Int) : Radius(cornerRadius.toString()) {
        init {
            // A value of 0 or 51 throws IllegalArgumentException, so a zero radius exists only as
            // NoRadius.
            require(cornerRadius in 1..50) {
                "cornerRadius must be between 1 and 50"
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cornerRadius)
        }

        class Creator : Parcelable.Creator<DefinedRadius> {

            override fun createFromParcel(parcel: Parcel): DefinedRadius {
                val ret = createRadius(parcel = parcel)
                return ret
            }

            fun createRadius(parcel: Parcel): DefinedRadius {
                // Going through the constructor re-runs the 1..50 check, so a parcel holding 60
                // makes createFromParcel throw.
                val ret = DefinedRadius(parcel.readInt())
                return ret
            }

            override fun newArray(size: Int): Array<DefinedRadius?> {
                val ret = createArray(size = size)
                return ret
            }

            /**
             * The returned array starts filled with nulls, which the Parcel framework fills in
             * later.
             */
            fun createArray(size: Int): Array<DefinedRadius?> {
                val ret = arrayOfNulls<DefinedRadius>(size = size)
                return ret
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DefinedRadius> = Creator()
        }
    }
}
