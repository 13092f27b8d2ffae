/*
 * Supplies a view model through ThrottlingProducer; each call to get asks isGroupable's values for
 * the isInjectionOnly class through resolve.
 */
package com.calmevan.tags.platform.digital.common.dagger

import o.ThrottlingProducer
import o.isGroupable
import o.isInjectionOnly
import androidx.lifecycle.ViewModel

class ReplaceTagFragmentProvider constructor(
        private val groupable: isGroupable
): ThrottlingProducer<ViewModel> {
    override fun get() = resolve()

    fun resolve(): ViewModel {
        return groupable.values(isInjectionOnly::class.java)
    }
}
