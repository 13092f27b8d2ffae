/*
 * Supplies a view model through ThrottlingProducer; get delegates to resolve, which asks
 * isGroupable's values for the fixAccess class on every call.
 */
package com.calmevan.tags.platform.digital.common.dagger

import o.ThrottlingProducer
import o.fixAccess
import o.isGroupable
import androidx.lifecycle.ViewModel

class MyTagsFragmentCancelProvider(private val groupable: isGroupable) : ThrottlingProducer<ViewModel> {
    override fun get(): ViewModel {
        return resolve()
    }

    fun resolve(): ViewModel {
        return groupable.values(fixAccess::class.java)
    }
}
