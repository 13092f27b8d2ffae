/*
 * Carries the navigation source into the bottom sheet as a parcelable fragment parameter, and its
 * toString reports only that source.
 */
package com.calmevan.justworkout.platform.digital.quickselect

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
data class QuickStartWorkoutBottomSheetParameter(
    val source: NavigationSource
) : FragmentParameter {

    override fun toString() = "QuickStartWorkoutBottomSheetParameter(findIgnoreUnknownProperties=$source)"
}
