package com.calmevan.companion.devices.digital.hestia.dagger

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.HestiaPairingHelpPresenter
import o.InstanceProvider

/**
 * The Hestia pairing help's, landing, settings and dev screens' and onboarding zones page's injectors, as HestiaInjectorsModule contributes them (that
 * module doesn't build), with the presenter the help's view logic (o.PairingHelpView) takes.
 * MainActivityModule includes it.
 */
@Module
abstract class HestiaPairingHelpInjectorsModule {
    @ContributesAndroidInjector(modules = [HestiaPairingHelpBindings::class])
    abstract fun contributeHestiaPairingHelpFragment(): HestiaPairingHelpFragment

    @ContributesAndroidInjector
    abstract fun contributeHestiaLandingFragment(): HestiaLandingFragment

    @ContributesAndroidInjector
    abstract fun contributeOnboardingZonesFragment(): o.OnboardingZonesFragment

    @ContributesAndroidInjector
    abstract fun contributeHestiaSettingsFragment(): com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeHestiaDevFragment(): com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment
}

@Module
object HestiaPairingHelpBindings {
    @Provides
    fun providePresenter(presenter: Provider<HestiaPairingHelpPresenter>): InstanceProvider<HestiaPairingHelpPresenter> =
        InstanceProvider { presenter.get() }
}
