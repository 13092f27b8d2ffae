package com.calmevan.circuits.dagger

import app.CircuitsMovementVideoFragment
import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The circuits intro card's injector (it injects itself through common.ViewInjector), as the
 * decompiled component names it (CircuitsInjectorsModule_ContributeCircuitsBrowseIntroCardView, in
 * di.CircuitsBrowseIntroCardViewFactoryProvider); the module's other injectors (the timer arc, the
 * movement detail modal) join once their targets build.
 */
@Module
abstract class CircuitsInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeCircuitsBrowseIntroCardView(): CircuitsBrowseIntroCardView

    @ContributesAndroidInjector
    abstract fun contributesCircuitsMovementVideoFragment(): CircuitsMovementVideoFragment
}
