/*
 * Serializes a browse analytics record, holding identifiers, grid position, selection, tags, page
 * properties, filter, thumbnail state, discipline and an extra string, into an Android Parcel and
 * rebuilds it. The companion's CREATOR hands reads to decodeParcel, and writeToParcel produces the
 * matching byte stream. Both sides must walk the fields in the same fixed order, because a Parcel
 * has no field names. Nested parcelables, nullable objects and enums each use their own encoding.
 */
package com.calmevan.browse.components.core.analytics

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.ThumbnailState

/**
 * The three index fields and position default to -1. A value built without them writes -1 and
 * reads -1 back.
 */
data class HomescreenBrowseProperties(

    val browseId: String? = null,
    val browseTitle: String? = null,
    val browseSlug: String? = null,
    val rowIndex: Int = -1,
    val columnIndex: Int = -1,
    val sectionIndex: Int = -1,
    val sourceName: String? = null,
    val sourceId: String? = null,
    val position: Int = -1,
    val selected: Boolean = false,
    val tags: TagsBrowseProperties? = null,
    val pageProperties: PageBrowseProperties? = null,
    @JvmField val filter: ArchivedRideFilter? = null,
    val thumbnailState: ThumbnailState? = null,
    @JvmField val discipline: FitnessDiscipline? = null,
    val extra: String? = null
) : Parcelable {

    companion object {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side only shifts every later read onto the wrong bytes.
         */
        private fun decodeParcel(parcel: Parcel): HomescreenBrowseProperties {
            val browseId = parcel.readString()
            val browseTitle = parcel.readString()
            val browseSlug = parcel.readString()
            val rowIndex = parcel.readInt()
            val columnIndex = parcel.readInt()
            val sectionIndex = parcel.readInt()
            val sourceName = parcel.readString()
            val sourceId = parcel.readString()
            val position = parcel.readInt()
            // The flag is stored as an int, and any nonzero value counts as true, matching the 1
            // or 0 written for selected.
            val selected = parcel.readInt() != 0
            // This class's loader resolves the class name that writeParcelable stored. A null
            // written there reads back as null.
            val tags = parcel.readParcelable<TagsBrowseProperties>(HomescreenBrowseProperties::class.java.classLoader)
            val properties =
                parcel.readParcelable<PageBrowseProperties>(HomescreenBrowseProperties::class.java.classLoader)
            // A leading int of 0 marks a null filter. Otherwise the filter's fields follow inline,
            // with no class name, so they are decoded directly through its CREATOR.
            val filter = if (parcel.readInt() == 0) null else parcelableCreator<ArchivedRideFilter>().createFromParcel(parcel)
            // Enums travel by constant name. valueOf throws IllegalArgumentException if the name
            // matches no constant, for example after a constant is renamed.
            val thumbnailState = if (parcel.readInt() == 0) null else ThumbnailState.valueOf(parcel.readString()!!)
            val discipline = if (parcel.readInt() == 0) null else FitnessDiscipline.valueOf(parcel.readString()!!)
            val extra = parcel.readString()
            return HomescreenBrowseProperties(
                browseId,
                browseTitle,
                browseSlug,
                rowIndex,
                columnIndex,
                sectionIndex,
                sourceName,
                sourceId,
                position,
                selected,
                tags,
                properties,
                filter,
                thumbnailState,
                discipline,
                extra
            )
        }

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomescreenBrowseProperties> {
            override fun createFromParcel(parcel: Parcel): HomescreenBrowseProperties =
                decodeParcel(parcel)

            override fun newArray(size: Int): Array<HomescreenBrowseProperties?> = arrayOfNulls(size)
        }
    }

    /**
     * Every write here pairs with a read in decodeParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(browseId)
        parcel.writeString(browseTitle)
        parcel.writeString(browseSlug)
        parcel.writeInt(rowIndex)
        parcel.writeInt(columnIndex)
        parcel.writeInt(sectionIndex)
        parcel.writeString(sourceName)
        parcel.writeString(sourceId)
        parcel.writeInt(position)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeParcelable(tags, flags)
        parcel.writeParcelable(pageProperties, flags)
        // For example, a null filter writes a single 0. A present filter writes 1, then its own
        // fields.
        if (filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            filter.writeToParcel(parcel, flags)
        }
        if (thumbnailState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(thumbnailState.name)
        }
        // The flag comes first, so the reader knows whether a name string follows.
        if (discipline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discipline.name)
        }
        parcel.writeString(extra)
    }

    // The labels in this output intentionally differ from the property names.
    override fun toString(): String =
        "HomescreenBrowseProperties(accessgetALLcp=$browseId, OverwritingInputMerger=$browseTitle" +
            ", findIgnoreUnknownProperties=$browseSlug, ChannelKtcollect1=$rowIndex" +
            ", getCertificatePinner=$columnIndex, buildTransitiondefault=$sectionIndex" +
            ", ViewportPluginDefaultImpls=$sourceName, setIconSize=$sourceId" +
            ", accessconstructMessage=$position, scheduleImpl=$selected, ProtoBufTypeBuilder=$tags" +
            ", updateHead=$pageProperties, BuiltInFictitiousFunctionClassFactory=$filter" +
            ", getOperatorextension_style_release=$thumbnailState, getPurchaseDetailsMap=$discipline" +
            ", registerStringToReplace=$extra)"

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
}
