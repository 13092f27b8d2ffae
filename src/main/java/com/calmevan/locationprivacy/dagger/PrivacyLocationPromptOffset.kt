package com.calmevan.locationprivacy.dagger

import common.PrivacyLocationPromptViewModel
import o.checkOffset
import o.isV1Bike

/**
 * Resolves the location prompt view model through the given provider on [get].
 */
internal class PrivacyLocationPromptOffset(private val bike: isV1Bike) : checkOffset<PrivacyLocationPromptViewModel> {

    /**
     * Nothing is cached here; each get() asks bike for the view model again.
     */
    override fun get() = resolveLocationPrompt()

    fun resolveLocationPrompt() = bike.accessgetALLcp(PrivacyLocationPromptViewModel::class.java)
}
