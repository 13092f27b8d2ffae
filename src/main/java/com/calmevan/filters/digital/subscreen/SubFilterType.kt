/*
 * Models the kinds of sub-filter screen as a sealed Parcelable hierarchy, so a value can be
 * written into a Parcel and rebuilt from it. Collection carries a name string and Sort is a
 * singleton with no data. For each subtype, the CREATOR's createFromParcel must read exactly what
 * that subtype's writeToParcel wrote, in the same order.
 */
package com.calmevan.filters.digital.subscreen

import android.os.Parcel
import android.os.Parcelable

sealed class SubFilterType : Parcelable {

    data class Collection(val name: String) : SubFilterType() {

        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the name is written, and createCollection reads it back with a non-null
            // assertion, so a null read would throw a NullPointerException.
            dest.writeString(name)
        }
        override fun toString(): String {
            return "Collection(findIgnoreUnknownProperties=" + name + ")"
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Collection> = Creator()
        }

        class Creator : Parcelable.Creator<Collection> {
            override fun newArray(size: Int): Array<Collection?> {
                return newCollectionArray(size)
            }
            override fun createFromParcel(parcel: Parcel) = createCollection(parcel)
            fun createCollection(parcel: Parcel): Collection {
                return Collection(name = parcel.readString()!!)
            }
            fun newCollectionArray(size: Int): Array<Collection?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Sort : SubFilterType() {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int carries no data, but createSort reads and discards it; the two must stay
            // paired or later reads from the same parcel are misaligned.
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<Sort> = Creator()

        class Creator : Parcelable.Creator<Sort> {
            override fun newArray(size: Int): Array<Sort?> {
                return newSortArray(size)
            }
            override fun createFromParcel(parcel: Parcel) = createSort(parcel)
            fun createSort(parcel: Parcel): Sort {
                parcel.readInt()
                // Returns the existing object rather than a new instance, so identity checks
                // against Sort still hold after unparceling.
                return Sort
            }
            fun newSortArray(size: Int): Array<Sort?> {
                return arrayOfNulls(size)
            }
        }
    }

}
