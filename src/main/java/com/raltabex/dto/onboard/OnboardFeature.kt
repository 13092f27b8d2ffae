package com.raltabex.dto.onboard

/** Which onboarding feature a member gets, as KotshiOnboardFeatureJsonAdapter reads it. */
data class OnboardFeature(
    val hestia: Boolean,
)
