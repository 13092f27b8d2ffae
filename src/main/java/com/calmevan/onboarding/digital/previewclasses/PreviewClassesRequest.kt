/*
 * Sealed request type whose one variant, BasicPreviewClasses, is a parcelable singleton: writing
 * stores a single int, and reading consumes that int and returns the same object.
 */
package com.calmevan.onboarding.digital.previewclasses

import android.os.Parcel
import android.os.Parcelable
import common.MediaShortsEntityWrapper

sealed class PreviewClassesRequest : MediaShortsEntityWrapper {
    object BasicPreviewClasses : PreviewClassesRequest() {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicPreviewClasses> = Creator()

        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Creator.createFromParcel reads this int back and discards it, so writer and reader
            // must change together.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<BasicPreviewClasses> {
            override fun createFromParcel(source: Parcel) =
                with(source) {
                    readInt()
                    BasicPreviewClasses
                }

            override fun newArray(size: Int): Array<BasicPreviewClasses?> = arrayOfNulls(size)
        }
    }
}
