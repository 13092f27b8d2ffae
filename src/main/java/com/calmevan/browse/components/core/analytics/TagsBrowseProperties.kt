/*
 * Moves a tag, its optional position and a selection flag between Android components by flattening
 * them into a Parcel and rebuilding them from it.
 */
package com.calmevan.browse.components.core.analytics

import android.os.Parcel
import android.os.Parcelable

data class TagsBrowseProperties(
    val tag: String?,
    val position: Int?,
    val isSelected: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TagsBrowseProperties> {
        override fun createFromParcel(source: Parcel): TagsBrowseProperties {
            return TagsBrowseProperties(source)
        }

        /**
         * The array holds only nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TagsBrowseProperties?> = arrayOfNulls(size)
    }

    // A negative position is written for a missing one and is read back as null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { position -> if (position < 0) null else position },
        parcel.readValue(null) as Boolean
    )

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written as tag, position, flag; the Parcel constructor reads them in that same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeInt(position ?: -1)
        // writeValue records a type tag, which lets readValue return a Boolean for the cast.
        dest.writeValue(isSelected)
    }

    override fun toString(): String =
        "TagsBrowseProperties(findIgnoreUnknownProperties=" + tag + ", accessgetALLcp=" + position +
            ", BuiltInFictitiousFunctionClassFactory=" + isSelected + ")"
}
