/*
 * Keeps the state of one filter entry, with an optional set of multi-select properties, and makes
 * it Parcelable so it can pass through an Android Parcel. writeToParcel and createFromParcel must
 * handle the fields in the same order. Booleans travel as ints (1 or 0), and the properties are
 * preceded by a presence flag.
 */
package com.calmevan.browse.components.core.analytics

import android.os.Parcel
import android.os.Parcelable

data class CircuitsFilters(

    var key: String?=null,

    var label: String?=null,

    var selected: Boolean=false,

    var expanded: Boolean=false,

    var value: String?=null,

    var group: String?=null,

    var type: String?=null,

    var enabled: Boolean=false,

    var properties: MultiSelectFilterProperties? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (expanded) 1 else 0)
        parcel.writeString(value)
        parcel.writeString(group)
        parcel.writeString(type)
        parcel.writeInt(if (enabled) 1 else 0)
        // When properties exist, writes 1 and then lets them write their own fields. Otherwise it
        // writes only 0, and the reader then skips MultiSelectFilterProperties.CREATOR.
        properties?.let { multiSelectProps ->
            parcel.writeInt(1)
            multiSelectProps.writeToParcel(parcel, flags)
        }?:kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CircuitsFilters> {
        override fun createFromParcel(parcel: Parcel): CircuitsFilters {
            // Reads fields by position, so adding or reordering a field means editing both methods
            // together.
            return CircuitsFilters(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.run {
                // A flag written before the properties tells whether they are present
                val hasProperties = readInt() != 0
                if (hasProperties) MultiSelectFilterProperties.CREATOR.createFromParcel(this) else null
                }
            )
        }

        /**
         * Returns an array of nulls that Parcel fills in.
         */
        override fun newArray(size: Int): Array<CircuitsFilters?> {
            return arrayOfNulls(size)
        }
    }

}
