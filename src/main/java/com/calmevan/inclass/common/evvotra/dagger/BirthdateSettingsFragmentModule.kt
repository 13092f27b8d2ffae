/*
 * Supplies a Section to Dagger by passing lazily resolved Authentication and AppStartDate handles
 * to the injected MessageFactory, so neither dependency is created before the factory asks for it.
 */
package com.calmevan.inclass.common.evvotra.dagger

import dagger.Module
import dagger.Provides
import shared.AppStartDate
import o.Authentication
import shared.MessageFactory
import shared.Section

@Module
class BirthdateSettingsFragmentModule {
    companion object {
        @Provides
        fun provideSection(
            sectionFactory: MessageFactory,
            userApiCalls: dagger.Lazy<Authentication>,
            userContext: dagger.Lazy<AppStartDate>,
        ): Section {
            // The two middle parameters keep their defaults
            return sectionFactory.create(userApiCalls, fallback = userContext)
        }
    }
}
