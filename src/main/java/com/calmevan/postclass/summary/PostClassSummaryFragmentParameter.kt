/*
 * Carries the summary fragment's arguments as a Parcelable so they can be stored in and restored
 * from a Bundle. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: summaryId, classTitle, then sourceNav.
 */
package com.calmevan.postclass.summary

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

data class PostClassSummaryFragmentParameter(
    val summaryId: String,
    val classTitle: String,
    val sourceNav: NavigationSource
) : FragmentParameter {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summaryId)
        parcel.writeString(classTitle)
        parcel.writeParcelable(sourceNav, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Concatenates the three values in field order under the labels written here, in place of the
     * data class's generated text.
     */
    override fun toString(): String {
        return "PostClassSummaryFragmentParameter(findIgnoreUnknownProperties=" + summaryId +
            ", BuiltInFictitiousFunctionClassFactory=" + classTitle +
            ", accessgetALLcp=" + sourceNav + ")"
    }

    companion object CREATOR : Parcelable.Creator<PostClassSummaryFragmentParameter> {
        override fun createFromParcel(parcel: Parcel): PostClassSummaryFragmentParameter {
            // Each !! throws NullPointerException if the parcel yields null, so all three fields
            // must have been written non-null.
            return PostClassSummaryFragmentParameter(
                summaryId = parcel.readString()!!,
                classTitle = parcel.readString()!!,
                sourceNav = parcel.readParcelable<NavigationSource>(PostClassSummaryFragmentParameter::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PostClassSummaryFragmentParameter?> {
            return arrayOfNulls(size)
        }
    }
}
