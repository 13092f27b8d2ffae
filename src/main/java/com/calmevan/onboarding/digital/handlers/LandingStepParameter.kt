package com.calmevan.onboarding.digital.handlers

import android.os.Parcelable
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel
import kotlinx.parcelize.Parcelize

/**
 * Landing fragment "step" parameter, either a strongly typed value, or legacy parameters.
 */
sealed interface LandingStepParameter : Parcelable {
    @Parcelize
    data class Legacy(val params: LandingFragmentViewModel.Params) : LandingStepParameter

    /**
     * A data object gives the unparcelled instance the same equals and toString as the original.
     */
    @Parcelize
    data object EducationalIntro : LandingStepParameter
}
