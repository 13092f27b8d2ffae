package com.calmevan.inclass.circuits.dagger

import o.CircuitsMovementDetailViewModel
import common.Producer
import o.isGroupable

/**
 * A [Producer] that gets the [CircuitsMovementDetailViewModel] from [viewModelProvider] on each call to [get].
 */
internal class CircuitsMovementDetailModalProducer(
    private val viewModelProvider: isGroupable
) : Producer<CircuitsMovementDetailViewModel> {

    override fun get(): CircuitsMovementDetailViewModel = createViewModel()

    /**
     * Nothing is cached here, so whether repeated calls return the same instance is up to
     * viewModelProvider.
     */
    fun createViewModel(): CircuitsMovementDetailViewModel {
        return viewModelProvider.values(CircuitsMovementDetailViewModel::class.java)
    }
}
