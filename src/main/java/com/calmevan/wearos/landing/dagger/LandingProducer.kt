/*
 * Supplies LandingViewModel by asking a ViewModelProvider, which returns the instance already held
 * for that owner if one exists.
 */
package com.calmevan.wearos.landing.dagger

import androidx.lifecycle.ViewModelProvider
import shared.LandingViewModel
import shared.ViewModelProducerFactory

class LandingViewModelProducer(
    private val viewModelProvider: ViewModelProvider
) : ViewModelProducerFactory<LandingViewModel> {

    override fun get(): LandingViewModel = viewModelProvider.get(LandingViewModel::class.java)
}
