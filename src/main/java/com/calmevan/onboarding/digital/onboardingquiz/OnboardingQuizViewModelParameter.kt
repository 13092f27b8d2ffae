/*
 * Bundles the quiz flag, a nested ViewModelParameter and an optional list of survey questions, and
 * writes them to a Parcel and reads them back by hand. writeToParcel and Creator.createFromParcel
 * must keep the same field order: the flag as an int, the nested parcelable, a presence marker,
 * then the size and each question. A null list is written as a single 0 marker and restored as
 * null. An empty list is written as marker 1 and size 0, and it comes back empty, not null.
 */
package com.calmevan.onboarding.digital.onboardingquiz

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.calmevan.dagger.viewmodel.ViewModelParameter

/** Parameter passed to [OnboardingQuizFragment] */
data class OnboardingQuizViewModelParameter(
    val flag: Boolean,
    val parameter: ViewModelParameter,
    val questions: List<SurveyQuestionDomainModel>? = null
) : ViewModelParameter {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (this.flag) 1 else 0)
        parcel.writeParcelable(this.parameter, i)
        val list = this.questions
        if (list == null) {
            // Marker 0 means no list follows, so nothing more is written and the reader stops at
            // the same point.
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The size goes before the items so the reader can presize its ArrayList and loop exactly
        // that many times.
        parcel.writeInt(list.size)
        val it = list.iterator()
        while (it.hasNext()) {
            parcel.writeParcelable(it.next(), i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "OnboardingQuizViewModelParameter(BuiltInFictitiousFunctionClassFactory=$flag" +
            ", findIgnoreUnknownProperties=$parameter, setIconSize=$questions)"

    class Creator : Parcelable.Creator<OnboardingQuizViewModelParameter> {
        override fun createFromParcel(parcel: Parcel): OnboardingQuizViewModelParameter {
            val flag: Boolean = parcel.readInt() != 0
            // This class's loader resolves the nested parcelable, and !! throws if the value read
            // back is null.
            val parameter = parcel.readParcelable<ViewModelParameter>(
                OnboardingQuizViewModelParameter::class.java.classLoader
            )!!
            val arrayList: ArrayList<SurveyQuestionDomainModel>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<SurveyQuestionDomainModel>(size)
                // Each element is read as a plain Parcelable and then cast, so any element that is
                // not a SurveyQuestionDomainModel throws ClassCastException.
                repeat(size) {
                    list.add(parcel
                            .readParcelable<Parcelable>(
                                OnboardingQuizViewModelParameter::class.java.classLoader
                            ) as SurveyQuestionDomainModel)
                }
                arrayList = list
            } else {
                arrayList = null
            }
            return OnboardingQuizViewModelParameter(flag, parameter, arrayList)
        }

        override fun newArray(i: Int): Array<OnboardingQuizViewModelParameter?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingQuizViewModelParameter> = Creator()
    }
}
