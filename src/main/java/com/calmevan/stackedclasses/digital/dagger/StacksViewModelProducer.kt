/*
 * Adapts a ModelProvider into a ValueProducer typed to StacksViewModel.
 */
package com.calmevan.stackedclasses.digital.dagger

import common.ModelProvider
import common.StacksViewModel
import common.BoundViewModelProvider as ValueProducer

class StacksViewModelProducer(
    private val delegate: ModelProvider
) : ValueProducer<StacksViewModel> {

    /**
     * Each call asks the delegate again, passing the class token that selects StacksViewModel.
     */
    override fun get(): StacksViewModel = delegate.get(
        StacksViewModel::class.java
    )
}
