/*
 * Carries an optional name and a navigation source as parcelable view-model parameters, with a
 * toString that prints both values under its own labels.
 */
package com.calmevan.classes.list.digital.classes

import com.calmevan.dagger.viewmodel.ViewModelParameter as ViewModelParameters
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassesParameters(
    val name: String?,
    val navigationSource: NavigationSource
) : ViewModelParameters {

    override fun toString(): String =
        "ClassesParameters(ProtoBufTypeBuilder=$name, findIgnoreUnknownProperties=$navigationSource)"
}
