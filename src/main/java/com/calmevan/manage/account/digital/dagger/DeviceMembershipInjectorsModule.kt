package com.calmevan.manage.account.digital.dagger

import app.MembershipSwitchRepository
import app.MembershipSwitchRepositoryStandIn
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.DeviceMembershipViewModel
import o.ErrorSink
import o.ThrottlingProducer
import shared.MembershipRepository
import shared.MembershipRepositoryStandIn
import timber.log.Timber

/**
 * The device membership screen's injector, in the manage-account modal that shows it.
 * DeviceMembershipFragmentModule is another version's (its view model contract stands
 * nowhere) and stays out.
 */
@Module
abstract class DeviceMembershipInjectorsModule {
    @ContributesAndroidInjector(modules = [DeviceMembershipScreenModule::class])
    abstract fun contributeDeviceMembershipFragment(): DeviceMembershipFragment
}

@Module
object DeviceMembershipScreenModule {
    /** One view model for the screen's delegate, however often it asks. */
    @Provides
    fun provideViewModel(model: Provider<DeviceMembershipViewModel>): ThrottlingProducer<DeviceMembershipViewModel> {
        val viewModel by lazy { model.get() }
        return ThrottlingProducer { viewModel }
    }

    /** Reported errors go to the log: the crash-reporting service is not in this build. */
    @Provides
    fun provideErrorSink(): ErrorSink = object : ErrorSink {
        override fun report(throwable: Throwable) = Timber.e(throwable, throwable.message)
    }

    @Provides
    fun provideMembershipRepository(): MembershipRepository = MembershipRepositoryStandIn()

    @Provides
    fun provideMembershipSwitchRepository(): MembershipSwitchRepository = MembershipSwitchRepositoryStandIn()
}
