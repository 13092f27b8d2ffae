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
 * The Hestia pairing help's, landing, settings, dev, onboarding and monitor pairing onboarding (o.OnboardingFragment) screens' and onboarding pages' injectors, as HestiaInjectorsModule contributes them (that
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

    @ContributesAndroidInjector
    abstract fun contributeOnboardingFragment(): o.OnboardingFragment

    @ContributesAndroidInjector
    abstract fun contributeHestiaOnboardingFragment(): com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment

    // The onboarding's pages, injected through the activity as HestiaOnboardingModule (which doesn't build) injects them.
    @ContributesAndroidInjector
    abstract fun contributeWearPage(): com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage

    @ContributesAndroidInjector
    abstract fun contributeZonesPage(): com.calmevan.companion.devices.digital.hestia.onboarding.pages.zones.HestiaOnboardingZonesPage

    @ContributesAndroidInjector
    abstract fun contributeSleepPage(): com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage

    @ContributesAndroidInjector
    abstract fun contributeBirthdatePage(): com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate.HestiaOnboardingBirthdatePage

    @ContributesAndroidInjector
    abstract fun contributeDonePage(): com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage
}

@Module
object HestiaPairingHelpBindings {
    @Provides
    fun providePresenter(presenter: Provider<HestiaPairingHelpPresenter>): InstanceProvider<HestiaPairingHelpPresenter> =
        InstanceProvider { presenter.get() }
}
