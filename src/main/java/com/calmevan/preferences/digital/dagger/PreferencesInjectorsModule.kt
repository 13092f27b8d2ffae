package com.calmevan.preferences.digital.dagger

import com.calmevan.preferences.digital.LearnMoreModal
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The preferences screens' injectors: the learn-more modal (the preferences screen doesn't build yet). */
@Module
abstract class PreferencesInjectorsModule {
    @ContributesAndroidInjector
    internal abstract fun contributesLearnMoreModal(): LearnMoreModal
}
