package com.calmevan.tags.platform.digital.common.dagger

import o.ThrottlingProducer
import o.isGroupable
import androidx.lifecycle.ViewModel as isTransferable
import o.setFallbackSetter

class SearchTagsFragmentProvider constructor(
        private val groupable: isGroupable
): ThrottlingProducer<isTransferable> {
    override fun get(): isTransferable {
        return resolve()
    }

    fun resolve(): isTransferable {
        // Always requests setFallbackSetter, the one class SearchTagsFragmentFactory accepts
        // without throwing.
        return groupable.values(setFallbackSetter::class.java)
    }
}
