/*
 * Carries the arguments of the in-progress week screen. @Parcelize generates the Parcelable code,
 * so every field must stay parcelable.
 */
package com.calmevan.trainingprograms.digital.inprogress.week

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
data class InProgressBrileTorParameter(
    val programId: String,
    val weekId: String,
    val weekNumber: Int,
    val source: NavigationSource
) : FragmentParameter
