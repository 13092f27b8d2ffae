package com.calmevan.tags.platform.digital.common.dagger

import o.ThrottlingProducer
import o.isGroupable
import o.isInjectionOnly
import androidx.lifecycle.ViewModel as isTransferable

class ReplaceTagFragmentProvider constructor(
        private val groupable: isGroupable
): ThrottlingProducer<isTransferable> {
    override fun get() = resolve()

    fun resolve(): isTransferable {
        // get() relies on this, so the requested class is always isInjectionOnly.
        return groupable.values(isInjectionOnly::class.java)
    }
}
