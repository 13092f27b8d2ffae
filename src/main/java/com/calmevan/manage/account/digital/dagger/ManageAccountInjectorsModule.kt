package com.calmevan.manage.account.digital.dagger

import com.calmevan.manage.account.digital.ManageAccountFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The manage-account modal's injector, with those of the screens it holds (the account screen and
 * its delete-account modal, the help-and-support screen, the device membership screen); its modal base's bindings come from ModalFragmentModule. MainActivityModule
 * includes it.
 */
@Module
abstract class ManageAccountInjectorsModule {
    @ContributesAndroidInjector(modules = [AccountInjectorsModule::class, DeleteAccountInjectorsModule::class, HelpAndSupportInjectorsModule::class, DeviceMembershipInjectorsModule::class])
    abstract fun contributeManageAccountFragment(): ManageAccountFragment
}
