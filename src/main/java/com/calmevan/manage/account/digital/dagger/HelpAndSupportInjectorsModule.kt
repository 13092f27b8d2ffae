package com.calmevan.manage.account.digital.dagger

import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The help-and-support screen's injector, in the manage-account modal whose side nav shows it. */
@Module
abstract class HelpAndSupportInjectorsModule {
    @ContributesAndroidInjector
    abstract fun contributeTermsAndPoliciesFragment(): TermsAndPoliciesFragment
}
