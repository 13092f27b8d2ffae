package com.calmevan.imagesupportfoundation

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the various corner radius options for images
 *
 * @property text String representation of the radius
 */
sealed class Radius(val text: String) : Parcelable {
    /**
     * A radius that is defined by an integer between 1 and 50
     *
     * @property radius Defined with an integer between 1 and 50
     */
    class DefinedRadius(private val radius: Int) : Radius(radius.toString()) {
        init {
            // Zero is rejected here; NoRadius covers it.
            require(radius in 1..50) { "cornerRadius must be between 1 and 50, was $radius" }
        }
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(radius)
        }

        companion object CREATOR : Parcelable.Creator<DefinedRadius> {
            override fun createFromParcel(parcel: Parcel): DefinedRadius {
                // Goes through the constructor, so an out-of-range value read from the parcel
                // throws IllegalArgumentException.
                return DefinedRadius(parcel.readInt())
            }

            override fun newArray(size: Int): Array<DefinedRadius?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The maximum radius, represented as "max"
     */
    data object MaxRadius : Radius("max") {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int that carries no data; createFromParcel must read exactly
            // one int back.
            parcel.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<MaxRadius> {
            override fun createFromParcel(parcel: Parcel): MaxRadius {
                // Consumes the placeholder int written by writeToParcel so reads stay in step with
                // writes, then returns the single shared instance so identity checks still hold
                // after unparceling.
                parcel.readInt()
                return MaxRadius
            }

            override fun newArray(size: Int): Array<MaxRadius?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A radius of zero that leaves the corners of the image unchanged (square)
     */
    data object NoRadius : Radius("0") {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<NoRadius> {
            override fun createFromParcel(parcel: Parcel): NoRadius {
                parcel.readInt()
                return NoRadius
            }

            override fun newArray(size: Int): Array<NoRadius?> {
                return arrayOfNulls(size)
            }
        }
    }
}
