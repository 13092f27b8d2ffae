package com.calmevan.manage.account.digital.dagger

import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The delete-account modal's injector, in the manage-account modal whose account screen opens it. */
@Module
abstract class DeleteAccountInjectorsModule {
    @ContributesAndroidInjector(modules = [DeleteAccountFragmentModule::class])
    abstract fun contributeDeleteAccountFragment(): DeleteAccountFragment
}
