package com.calmevan.preferences.digital.dagger

import com.calmevan.preferences.digital.LearnMoreModal
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment
import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.ClassLanguageViewModel
import o.InstanceProvider
import o.PreferencesViewModel
import o.storedViewModel

/** The preferences screens' injectors: the preferences screen, its learn-more modal and the class-language screen. */
@Module
abstract class PreferencesInjectorsModule {
    @ContributesAndroidInjector(modules = [PreferencesScreenModule::class])
    internal abstract fun contributePreferencesFragment(): PreferencesFragment

    @ContributesAndroidInjector
    internal abstract fun contributesLearnMoreModal(): LearnMoreModal

    @ContributesAndroidInjector(modules = [ClassLanguageScreenModule::class, ClassLanguageViewsModule::class])
    internal abstract fun contributeClassLanguageFragment(): ClassLanguageFragment
}

/** The preferences screen's view model: one a fragment, kept in its view-model store. */
@Module
object PreferencesScreenModule {

    @Provides
    fun provideViewModel(fragment: PreferencesFragment, provider: Provider<PreferencesViewModel>): InstanceProvider<PreferencesViewModel> =
        fragment.storedViewModel(provider)
}

/** The class-language screen's view model: one a fragment, kept in its view-model store. */
@Module
object ClassLanguageScreenModule {

    @Provides
    fun provideViewModel(fragment: ClassLanguageFragment, provider: Provider<ClassLanguageViewModel>): InstanceProvider<ClassLanguageViewModel> =
        fragment.storedViewModel(provider)
}

/** The class-language screen's views' injectors, as ClassLanguageFragmentModule (kept out) contributes them. */
@Module
abstract class ClassLanguageViewsModule {
    @ContributesAndroidInjector
    internal abstract fun classSubtitleSelectionView(): ClassSubtitleSelectionView
}
