package com.calmevan.inclass.instructed.rateworkout

import kotlinx.parcelize.Parcelize

import common.FragmentParameter

@Parcelize
internal data class RateWorkoutBottomSheetFragmentParameter(
    val isEnabled: Boolean
) : FragmentParameter {

    override fun toString(): String =
        "RateWorkoutBottomSheetFragmentParameter(findIgnoreUnknownProperties=$isEnabled)"
}
