package com.calmevan.manage.account.digital.dagger

import com.calmevan.manage.account.digital.account.AccountFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The account screen's injector, in the manage-account modal that shows it. */
@Module
abstract class AccountInjectorsModule {
    @ContributesAndroidInjector(modules = [AccountFragmentModule::class])
    abstract fun contributeAccountFragment(): AccountFragment
}
