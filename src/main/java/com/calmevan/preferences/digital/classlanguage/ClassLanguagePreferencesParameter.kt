/*
 * Wraps one string so it can be written to an Android Parcel as a BundleSavable and rebuilt from
 * it, with the CREATOR companion reading back what writeToParcel wrote.
 */
package com.calmevan.preferences.digital.classlanguage

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleSavable

data class ClassLanguagePreferencesParameter(val value: String) : BundleSavable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ClassLanguagePreferencesParameter(cancelAll=$value)"
    }

    companion object CREATOR : Parcelable.Creator<ClassLanguagePreferencesParameter> {
        override fun createFromParcel(parcel: Parcel): ClassLanguagePreferencesParameter {
            // Reads the single string from the same position writeToParcel wrote it to; a null
            // read throws through the non-null assertion.
            return ClassLanguagePreferencesParameter(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClassLanguagePreferencesParameter?> {
            return arrayOfNulls(size)
        }
    }
}
