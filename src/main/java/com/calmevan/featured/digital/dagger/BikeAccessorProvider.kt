/*
 * Turns a ViewModelResolver into an InstanceProvider: each get call goes through resolve, which
 * asks the resolver for HomeViewModel.
 */
package com.calmevan.featured.digital.dagger

import shared.HomeViewModel
import shared.InstanceProvider
import common.ViewModelResolver

/**
 * Supplies the [HomeViewModel] obtained from the given [ViewModelResolver].
 *
 */
class BikeAccessorProvider(private val bike: ViewModelResolver) :
    InstanceProvider<HomeViewModel> {

    override fun get(): HomeViewModel {
        return resolve()
    }

    fun resolve(): HomeViewModel =
        bike.get(HomeViewModel::class.java)
}
