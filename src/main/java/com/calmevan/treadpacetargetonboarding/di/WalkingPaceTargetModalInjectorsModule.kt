package com.calmevan.treadpacetargetonboarding.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.TokenStore
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetChangeDistanceUnitModalFragment
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.SettingsApi

/**
 * The injector of the change-distance-unit modal (PaceTargetOnboardingInjectorsModule, which names
 * it with the onboarding screens, doesn't build): its view model factory builds the modal's own
 * WalkingPaceTargetViewModel.
 */
@Module
abstract class WalkingPaceTargetModalInjectorsModule {

    @ContributesAndroidInjector(modules = [ChangeDistanceUnitModalModule::class])
    abstract fun injectChangeDistanceUnitModalFragment(): WalkingPaceTargetChangeDistanceUnitModalFragment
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
