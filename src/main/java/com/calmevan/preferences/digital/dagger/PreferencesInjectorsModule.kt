package com.calmevan.preferences.digital.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.preferences.digital.LearnMoreModal
import com.calmevan.preferences.digital.PreferencesFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.InstanceProvider
import o.PreferencesViewModel

/** The preferences screens' injectors: the preferences screen and its learn-more modal. */
@Module
abstract class PreferencesInjectorsModule {
    @ContributesAndroidInjector(modules = [PreferencesScreenModule::class])
    internal abstract fun contributePreferencesFragment(): PreferencesFragment

    @ContributesAndroidInjector
    internal abstract fun contributesLearnMoreModal(): LearnMoreModal
}

/** The preferences screen's view model: one a fragment, kept in its view-model store. */
@Module
object PreferencesScreenModule {

    @Provides
    fun provideViewModel(fragment: PreferencesFragment, provider: Provider<PreferencesViewModel>): InstanceProvider<PreferencesViewModel> {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(PreferencesViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${PreferencesViewModel::class}"
                }
                return provider.get() as T
            }
        }
        return InstanceProvider { ViewModelProvider(fragment, factory)[PreferencesViewModel::class.java] }
    }
}
