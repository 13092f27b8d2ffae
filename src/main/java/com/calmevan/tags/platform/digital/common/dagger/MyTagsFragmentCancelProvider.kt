package com.calmevan.tags.platform.digital.common.dagger

import o.ThrottlingProducer
import o.fixAccess
import o.isGroupable
import androidx.lifecycle.ViewModel as isTransferable

class MyTagsFragmentCancelProvider(private val groupable: isGroupable) : ThrottlingProducer<isTransferable> {
    override fun get(): isTransferable {
        return resolve()
    }

    fun resolve(): isTransferable {
        // Always requests fixAccess, the one class MyTagsFragmentCancelFactory accepts without
        // throwing.
        return groupable.values(fixAccess::class.java)
    }
}
