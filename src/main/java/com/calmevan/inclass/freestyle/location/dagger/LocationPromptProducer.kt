/*
 * Produces a ViewModel by passing the PresetSize class to the injected groupable's values call.
 */
package com.calmevan.inclass.freestyle.location.dagger

import o.PresetSize
import o.ThrottlingProducer
import o.isGroupable
import androidx.lifecycle.ViewModel

class LocationPromptProducer(
    private val groupable: isGroupable
) : ThrottlingProducer<ViewModel> {

    /**
     * Delegates to obtain, so both calls return the same result.
     */
    override fun get(): ViewModel = obtain()

    fun obtain(): ViewModel = groupable.values(PresetSize::class.java)
}
