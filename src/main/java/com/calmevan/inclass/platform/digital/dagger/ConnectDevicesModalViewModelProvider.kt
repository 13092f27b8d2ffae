/*
 * Adapts addControlFilter to getProducerListener2, so each get() asks the delegate for
 * `access$getSpinner$p` again rather than caching a result.
 */
package com.calmevan.inclass.platform.digital.dagger

import o.`access$getSpinner$p`
import o.addControlFilter
import o.getProducerListener2

class ConnectDevicesModalViewModelProvider(private val delegate: addControlFilter) : getProducerListener2<`access$getSpinner$p`> {
    override fun get(): `access$getSpinner$p` {
        val viewModel: `access$getSpinner$p` = delegate.SuppressLint(`access$getSpinner$p`::class.java)
        return viewModel
    }
}
