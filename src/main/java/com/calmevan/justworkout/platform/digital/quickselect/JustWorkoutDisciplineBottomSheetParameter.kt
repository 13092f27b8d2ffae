/*
 * Carries the NavigationSource into JustWorkoutDisciplineBottomSheetFragment as a parcelable
 * view-model parameter.
 */
package com.calmevan.justworkout.platform.digital.quickselect

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as NavigationParameter

/**
 * Navigation Parameter for [JustWorkoutDisciplineBottomSheetFragment]
 *
 */
@Parcelize
data class JustWorkoutDisciplineBottomSheetParameter(
    val navigationSource: NavigationSource
) : NavigationParameter {

    /**
     * Replaces the generated toString, printing navigationSource under the label written here.
     */
    override fun toString(): String =
        "JustWorkoutDisciplineBottomSheetParameter(BuiltInFictitiousFunctionClassFactory=$navigationSource)"
}
