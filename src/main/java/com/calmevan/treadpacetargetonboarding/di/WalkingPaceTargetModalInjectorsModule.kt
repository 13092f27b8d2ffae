package com.calmevan.treadpacetargetonboarding.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.PaceTargetNavigator
import app.PaceTargetOnboardingDataService
import app.PaceTargetOnboardingViewModel
import app.TokenStore
import com.calmevan.preferences.digital.SettingsRepository
import com.calmevan.treadpacetargetonboarding.PaceTargetOnboardingFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetOnboardingFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetChangeDistanceUnitModalFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.SettingsApi
import shared.AnalyticsTracker

/**
 * The injectors of the pace target onboarding screens and the change-distance-unit modal
 * (PaceTargetOnboardingInjectorsModule, which names them, doesn't build): each view model factory
 * builds its screen's own view model; each onboarding screen gets a navigator of its own.
 */
@Module
abstract class WalkingPaceTargetModalInjectorsModule {

    @ContributesAndroidInjector(modules = [ChangeDistanceUnitModalModule::class])
    abstract fun injectChangeDistanceUnitModalFragment(): WalkingPaceTargetChangeDistanceUnitModalFragment

    @ContributesAndroidInjector(modules = [PaceTargetOnboardingModule::class])
    abstract fun injectPaceTargetOnboardingFragment(): PaceTargetOnboardingFragment

    @ContributesAndroidInjector(modules = [ChangeDistanceUnitModalModule::class, WalkingPaceTargetOnboardingModule::class])
    abstract fun injectWalkingPaceTargetOnboardingFragment(): WalkingPaceTargetOnboardingFragment
}

@Module
class PaceTargetOnboardingModule {
    @Provides
    fun provideNavigator(fragment: PaceTargetOnboardingFragment) = PaceTargetNavigator(fragment)

    @Provides
    fun provideViewModelFactory(
        settingsRepository: SettingsRepository,
        dataService: PaceTargetOnboardingDataService,
        analytics: AnalyticsTracker,
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(modelClass.isAssignableFrom(PaceTargetOnboardingViewModel::class.java)) { "Unknown model class $modelClass" }
            return PaceTargetOnboardingViewModel(settingsRepository, dataService, analytics) as T
        }
    }
}

@Module
class WalkingPaceTargetOnboardingModule {
    @Provides
    fun provideNavigator(fragment: WalkingPaceTargetOnboardingFragment) = PaceTargetNavigator(fragment)
}

@Module
class ChangeDistanceUnitModalModule {
    @Provides
    fun provideViewModelFactory(api: SettingsApi, tokenStore: TokenStore): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(modelClass.isAssignableFrom(WalkingPaceTargetViewModel::class.java)) { "Unknown model class $modelClass" }
                return WalkingPaceTargetViewModel(api, tokenStore) as T
            }
        }
}
