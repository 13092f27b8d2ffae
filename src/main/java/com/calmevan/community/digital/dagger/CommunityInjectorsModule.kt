package com.calmevan.community.digital.dagger

import com.calmevan.community.digital.CommunityFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The community screen's injector (the module that the decompiled
 * CommunityInjectorsModule_ContributeCommunityFragment names): its delegate and view model are
 * injected through their constructors.
 */
@Module
abstract class CommunityInjectorsModule {

    @ContributesAndroidInjector
    internal abstract fun contributeCommunityFragment(): CommunityFragment
}
