package com.calmevan.companion.devices.digital.hestia.dagger

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.HestiaPairingHelpPresenter
import o.InstanceProvider

/**
 * The Hestia pairing help's injector, as HestiaInjectorsModule contributes it (that module doesn't
 * build), with the presenter its view logic (o.PairingHelpView) takes. MainActivityModule includes it.
 */
@Module
abstract class HestiaPairingHelpInjectorsModule {
    @ContributesAndroidInjector(modules = [HestiaPairingHelpBindings::class])
    abstract fun contributeHestiaPairingHelpFragment(): HestiaPairingHelpFragment
}

@Module
object HestiaPairingHelpBindings {
    @Provides
    fun providePresenter(presenter: Provider<HestiaPairingHelpPresenter>): InstanceProvider<HestiaPairingHelpPresenter> =
        InstanceProvider { presenter.get() }
}
