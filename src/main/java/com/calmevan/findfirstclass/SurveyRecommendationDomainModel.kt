/*
 * Holds one survey recommendation as an immutable value and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one must be
 * mirrored in the other. The nullable timestamp is the only field preceded by a presence flag.
 */
package com.calmevan.findfirstclass

import android.os.Parcel
import android.os.Parcelable

data class SurveyRecommendationDomainModel(
    val id: String,
    val tags: List<String>,
    val timestamp: Long?,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val category: String,
    val pages: List<String>,
    val options: List<String>,
    val featured: Boolean
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        i: Int
    ) {
        parcel.writeString(id)
        parcel.writeStringList(tags)
        // A 0 or 1 flag is written before the timestamp so the reader knows whether a long
        // follows: null writes only 0, while 5L writes 1 then 5.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(category)
        parcel.writeStringList(pages)
        parcel.writeStringList(options)
        // The Boolean travels as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (featured) 1 else 0)
    }

    // The labels in this text do not match the property names.
    override fun toString(): String {
        return "SurveyRecommendationDomainModel(buildTransitiondefault=" + id +
            ", findIgnoreUnknownProperties=" + tags +
            ", ChannelKtcollect1=" + timestamp +
            ", OverwritingInputMerger=" + title +
            ", setIconSize=" + subtitle +
            ", getPurchaseDetailsMap=" + description +
            ", accessgetALLcp=" + imageUrl +
            ", BuiltInFictitiousFunctionClassFactory=" + thumbnailUrl +
            ", ProtoBufTypeBuilder=" + category +
            ", scheduleImpl=" + pages +
            ", ViewportPluginDefaultImpls=" + options +
            ", getCertificatePinner=" + featured + ")"
    }

    companion object CREATOR: Parcelable.Creator<SurveyRecommendationDomainModel> {
        override fun createFromParcel(
            parcel: Parcel
        ): SurveyRecommendationDomainModel {
            // Each string and list read is asserted with !!, so a parcel lacking one throws a
            // NullPointerException instead of returning a model.
            val id = parcel.readString()!!
            val tags = parcel.createStringArrayList()!!
            // Consumes the presence flag first; when it is 0, no long is read and the next read
            // starts at the title.
            val timeStamp: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val description = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val thumbnailUrl = parcel.readString()!!
            val category = parcel.readString()!!
            val pages = parcel.createStringArrayList()!!
            val options = parcel.createStringArrayList()!!
            val featured = parcel.readInt() != 0

            return SurveyRecommendationDomainModel(
                id,
                tags,
                timeStamp,
                title,
                subtitle,
                description,
                imageUrl,
                thumbnailUrl,
                category,
                pages,
                options,
                featured)
        }

        /**
         * Returns an array of the requested size holding only nulls.
         */
        override fun newArray(i: Int): Array<SurveyRecommendationDomainModel?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
