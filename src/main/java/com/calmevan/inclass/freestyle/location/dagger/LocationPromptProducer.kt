package com.calmevan.inclass.freestyle.location.dagger

import o.PresetSize
import o.ThrottlingProducer
import o.isGroupable
import androidx.lifecycle.ViewModel as isTransferable

class LocationPromptProducer(
    private val groupable: isGroupable
) : ThrottlingProducer<isTransferable> {

    /**
     * Nothing is cached: each get() queries groupable again for PresetSize.
     */
    override fun get(): isTransferable = obtain()

    fun obtain(): isTransferable = groupable.values(PresetSize::class.java)
}
