/*
 * Carries a question's position and its SurveyQuestionType through a Parcel by hand. writeToParcel
 * writes the Int and then the type's name, and CREATOR reads both back in that same order,
 * rebuilding the type from its name.
 */
package com.calmevan.usersurveys

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as Parameters
import o.SurveyQuestionType

data class SurveyQuestionParameter(
    val position: Int,
    val kind: SurveyQuestionType
) : Parameters {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(kind.name)
    }

    // String form with fixed field labels
    override fun toString(): String {
        return "SurveyQuestionParameter(accessgetALLcp=" + position +
            ", BuiltInFictitiousFunctionClassFactory=" + kind + ")"
    }

    companion object CREATOR : Parcelable.Creator<SurveyQuestionParameter> {
        override fun createFromParcel(parcel: Parcel): SurveyQuestionParameter {
            return SurveyQuestionParameter(
                position = parcel.readInt(),
                kind = SurveyQuestionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SurveyQuestionParameter?> {
            return arrayOfNulls(size)
        }
    }
}
