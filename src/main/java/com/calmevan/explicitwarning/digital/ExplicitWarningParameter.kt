/*
 * A parcelable argument set for the explicit-warning modal, holding its type, overline, message
 * and navigation source for use as a fragment parameter.
 */
package com.calmevan.explicitwarning.digital

import android.os.Parcelable

import com.calmevan.navigation.common.NavigationSource

import kotlinx.parcelize.Parcelize

import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
internal data class ExplicitWarningParameter(
    val explicitType: Int,
    val explicitOverline: String,
    val explicitMessage: String,
    val navSource: NavigationSource
) : FragmentParameter, Parcelable {

    /**
     * Prints each value under a fixed label that differs from its property name.
     */
    override fun toString(): String =
        "ExplicitWarningParameter(accessgetALLcp=" + explicitType +
            ", ProtoBufTypeBuilder=" + explicitOverline +
            ", findIgnoreUnknownProperties=" + explicitMessage +
            ", BuiltInFictitiousFunctionClassFactory=" + navSource + ")"
}
