/*
 * Defers view-model retrieval: each get call asks the wrapped lookup for the StacksViewModel.
 */
package com.calmevan.stackedclasses.digital.dagger

import common.LazyProvider
import shared.StacksViewModel
import shared.ViewModelLookup

class BikeProvider(private val bike: ViewModelLookup) : LazyProvider<StacksViewModel> {
    override fun get(): StacksViewModel {
        return bike.get(StacksViewModel::class.java)
    }
}
