/*
 * Carries an id, a name and a navigation source as a screen parameter, and flattens them to and
 * from an Android Parcel by hand, with writeToParcel and the companion's parseParcel keeping one
 * field order.
 */
package com.calmevan.postclass.summary.firstclasscelebration

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

data class FirstClassCelebrationFragmentParameter (
    val id: String,
    val name: String,
    val source: NavigationSource
): FragmentParameter, Parcelable {

    /**
     * Field order must match parseParcel exactly; changing either side alone misaligns every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeParcelable(source, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "FirstClassCelebrationFragmentParameter(findIgnoreUnknownProperties=" + id +
            ", BuiltInFictitiousFunctionClassFactory=" + name + ", ProtoBufTypeBuilder=" + source + ")"

    companion object CREATOR : Parcelable.Creator<FirstClassCelebrationFragmentParameter> {
        override fun createFromParcel(parcel: Parcel): FirstClassCelebrationFragmentParameter {
            return parseParcel(parcel)
        }

        override fun newArray(size: Int): Array<FirstClassCelebrationFragmentParameter?> {
            return arrayOfNulls(size)
        }

        /**
         * Strings are asserted non-null, so a null string throws; the source is cast, failing if
         * the stored object isn't a NavigationSource.
         */
        fun parseParcel(parcel: Parcel) = FirstClassCelebrationFragmentParameter(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Parcelable>(FirstClassCelebrationFragmentParameter::class.java.classLoader) as NavigationSource
        )
    }
}
