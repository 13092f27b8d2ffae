package com.calmevan.billing.ui.dev.fakeappstore

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * BillingDevInjectorsModule's contributesFakeAppStoreFragment (the decompiled
 * BillingDevInjectorsModule_ContributesFakeAppStoreFragment names it; that module stands nowhere): the
 * fake app store screen is internal to its package, so its injector is contributed here and
 * DevMenuInjectorsModule includes this module.
 */
@Module
internal abstract class FakeAppStoreInjectorsModule {
    @ContributesAndroidInjector(modules = [FakeAppStoreFragmentModule::class])
    abstract fun contributesFakeAppStoreFragment(): FakeAppStoreFragment
}
