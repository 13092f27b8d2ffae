package com.raltabex.dto.homescreen

/**
 * Sealed, so every module type must be declared in this package and module.
 */
sealed interface HomeScreenModule {
    val id: String
    val weight: Int

    /* The ID of the experiment this module belongs to
     */
    val personalizationExperimentId: String?
}
