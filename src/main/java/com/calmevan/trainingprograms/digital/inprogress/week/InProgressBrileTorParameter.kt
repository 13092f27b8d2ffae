package com.calmevan.trainingprograms.digital.inprogress.week

import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize
import o.FragmentParameter

@Parcelize
data class InProgressBrileTorParameter(
    val programId: String,
    val weekId: String,
    val weekNumber: Int,
    val source: NavigationSource
) : FragmentParameter
