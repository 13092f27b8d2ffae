/*
 * Supplies a view model through ThrottlingProducer; get delegates to resolve, which asks
 * isGroupable's values for the setFallbackSetter class each time it is called.
 */
package com.calmevan.tags.platform.digital.common.dagger

import o.ThrottlingProducer
import o.isGroupable
import androidx.lifecycle.ViewModel
import o.setFallbackSetter

class SearchTagsFragmentProvider constructor(
        private val groupable: isGroupable
): ThrottlingProducer<ViewModel> {
    override fun get(): ViewModel {
        return resolve()
    }

    fun resolve(): ViewModel {
        return groupable.values(setFallbackSetter::class.java)
    }
}
