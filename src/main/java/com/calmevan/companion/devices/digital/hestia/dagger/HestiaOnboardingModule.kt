/*
 * Dagger module for the Hestia onboarding flow. It registers nine page types for dagger-android
 * injection and provides a lazy handle to an OnboardingViewModel scoped to
 * HestiaOnboardingFragment. The handle wraps a ViewModelProvider whose factory takes a new
 * instance from the Dagger provider, passes it the fragment's arguments and initializes it. Every
 * get on the handle then returns the one instance held by that fragment.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate.HestiaOnboardingBirthdatePage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.error.HestiaPairingErrorPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.start.HestiaPairingStartPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.success.HestiaPairingSuccessPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.start.HestiaOnboardingStartPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.zones.HestiaOnboardingZonesPage
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import common.ArgumentsAware
import common.Initializable
import o.LazyViewModel
import o.OnboardingViewModel

@Module
abstract class HestiaOnboardingModule {

    /**
     * Each annotated getter makes Dagger generate a subcomponent that can inject that page type. A
     * page type without an entry here has no injector bound, so its injection fails at runtime.
     */
    @get:ContributesAndroidInjector
    abstract val startPage: HestiaOnboardingStartPage

    @get:ContributesAndroidInjector
    abstract val zonesPage: HestiaOnboardingZonesPage

    @get:ContributesAndroidInjector
    abstract val sleepPage: HestiaOnboardingSleepPage

    @get:ContributesAndroidInjector
    abstract val wearPage: HestiaOnboardingWearPage

    @get:ContributesAndroidInjector
    abstract val birthdatePage: HestiaOnboardingBirthdatePage

    @get:ContributesAndroidInjector
    abstract val donePage: HestiaOnboardingDonePage

    @get:ContributesAndroidInjector
    abstract val pairingStartPage: HestiaPairingStartPage

    @get:ContributesAndroidInjector
    abstract val pairingSuccessPage: HestiaPairingSuccessPage

    @get:ContributesAndroidInjector
    abstract val pairingErrorPage: HestiaPairingErrorPage

    companion object {
        @Provides
        fun provideViewModel(
            fragment: HestiaOnboardingFragment,
            factory: javax.inject.Provider<OnboardingViewModel>
        ): LazyViewModel<OnboardingViewModel> {
            // The arguments are read when this provider method runs, not when the view model is
            // created. requireArguments throws IllegalStateException if the fragment was given no
            // arguments.
            val bundle = fragment.requireArguments()
            // Builds the view model from the provider and hands it the fragment's arguments.
            val factoryWrapper = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only OnboardingViewModel or a subclass of it is accepted. A request for any
                    // other class, such as plain ViewModel, throws.
                    if (OnboardingViewModel::class.java.isAssignableFrom(modelClass).not()) {
                        throw IllegalStateException(
                            "Cannot process request for " +
                                "$modelClass, this factory only supports " +
                                "${OnboardingViewModel::class}"
                        )
                    }
                    // The factory runs only while the fragment's ViewModelStore holds no instance
                    // yet. So one view model is taken from the provider per store, and it gets its
                    // arguments and initialization once.
                    val vm = factory.get()
                    if (vm is ArgumentsAware) {
                        // Arguments are attached before initialize, so initialization can already
                        // use them.
                        vm.attachArguments(bundle)
                    }
                    (vm as? Initializable)?.initialize()
                    return vm as T
                }
            }
            // The instance lives in the fragment's ViewModelStore and is kept across configuration
            // changes until the fragment is finally destroyed.
            val viewModelProvider = ViewModelProvider(fragment, factoryWrapper)
            return object : LazyViewModel<OnboardingViewModel> {
                // The lookup happens on each get call. The first call creates the instance through
                // factoryWrapper, and later calls return the stored one.
                override fun get(): OnboardingViewModel {
                    return viewModelProvider.get(OnboardingViewModel::class.java)
                }
            }
        }
    }
}
