/*
 * Carries the arguments for a content-moderation view model as a value that can be parcelled and
 * stored in a Bundle. The companion CREATOR rebuilds an instance by reading fields in exactly the
 * order writeToParcel writes them: four strings, a serializable tags value, then the navigation
 * source.
 */
package com.calmevan.moderation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.TagsInfo
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParams

data class ContentModerationViewModelParams(
    val contentId: String,
    val contentType: String,
    val reason: String,
    val message: String,
    val tagsInfo: TagsInfo?,
    val source: NavigationSource
) : BundleParams, Parcelable {

    companion object CREATOR : Parcelable.Creator<ContentModerationViewModelParams> {
        override fun createFromParcel(parcel: Parcel): ContentModerationViewModelParams {
            // The strings are asserted non-null, and this class's loader resolves the
            // NavigationSource class, so reads must match writeToParcel's field order.
            return ContentModerationViewModelParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as TagsInfo?,
                parcel.readParcelable(
                    ContentModerationViewModelParams::class.java.classLoader
                ) as NavigationSource
            )
        }

        override fun newArray(size: Int): Array<ContentModerationViewModelParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(contentType)
        parcel.writeString(reason)
        parcel.writeString(message)
        // A null tagsInfo is written as null and read back as null by readSerializable.
        parcel.writeSerializable(tagsInfo)
        parcel.writeParcelable(source, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only delegates to the BundleParams default, so the stored form is whatever that interface
     * defines.
     */
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }

    /**
     * Replaces the generated data-class string, listing values in constructor order after the
     * fixed labels below.
     */
    override fun toString(): String {
        return "ContentModerationViewModelParams(BuiltInFictitiousFunctionClassFactory=" + contentId +
            ", findIgnoreUnknownProperties=" + contentType +
            ", ProtoBufTypeBuilder=" + reason +
            ", setIconSize=" + message +
            ", accessgetALLcp=" + tagsInfo +
            ", OverwritingInputMerger=" + source + ")"
    }
}
