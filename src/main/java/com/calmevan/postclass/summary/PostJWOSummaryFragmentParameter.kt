/*
 * Holds a summary id, a navigation source and a summary type as a parcelable parameter whose
 * equality, hash and text form cover all three values. writeToParcel writes the id, then the
 * source, then the type's name. Creator reads them back in that same order and turns the name into
 * a type with SummaryType::valueOf, so writer and reader must change together. The id is private
 * and read-only, exposed as summaryId.
 */
package com.calmevan.postclass.summary

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import common.SummaryType

class PostJWOSummaryFragmentParameter(
    private val id: String,
    @JvmField val source: NavigationSource,
    val type: SummaryType
) : FragmentParameter {
    val summaryId: String get() = id

    /**
     * Zero flags that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(source, flags)
        dest.writeString(type.name)
    }

    override fun toString(): String {
        return "PostJWOSummaryFragmentParameter(BuiltInFictitiousFunctionClassFactory=$id, accessgetALLcp=$source, " +
            "setIconSize=$type)"
    }

    /**
     * Mixes the same three fields that equals compares, multiplying by 31 at each step, so equal
     * parameters hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostJWOSummaryFragmentParameter) return false
        if (id != other.id) return false
        if (source != other.source) return false
        if (type != other.type) return false
        return true
    }

    class Creator : Parcelable.Creator<PostJWOSummaryFragmentParameter> {
        /**
         * Each !! throws if a value is absent, and valueOf throws for a name that matches no type.
         */
        override fun createFromParcel(parcel: Parcel) = PostJWOSummaryFragmentParameter(
            parcel.readString()!!,
            parcel.readParcelable(PostJWOSummaryFragmentParameter::class.java.classLoader)!!,
            parcel.readString()!!.let(SummaryType::valueOf)
        )

        override fun newArray(size: Int) = arrayOfNulls<PostJWOSummaryFragmentParameter>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostJWOSummaryFragmentParameter> = Creator()
    }
}
