/*
 * Carries the survey type, optional questions, optional integer and flag from create to the
 * fragment's arguments; @Parcelize generates the Parcelable code from the constructor properties.
 */
package com.calmevan.usersurveys

import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter
import common.SurveyType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyContainerParameter(
    val index: SurveyType,
    val questions: List<SurveyQuestionDomainModel>?,
    val integerValue: Int?,
    val flag: Boolean
) : FragmentParameter {

    /**
     * Replaces the data-class default with its own labels, printing properties in declaration
     * order and nulls as "null".
     */
    override fun toString(): String =
        "SurveyContainerParameter(ProtoBufTypeBuilder=" + index +
            ", BuiltInFictitiousFunctionClassFactory=" + questions +
            ", accessgetALLcp=" + integerValue +
            ", findIgnoreUnknownProperties=" + flag + ")"
}
