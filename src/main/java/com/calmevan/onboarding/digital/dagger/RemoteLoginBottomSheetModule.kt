/*
 * Dagger wiring for the remote-login bottom sheet, with the sheet fragment itself as the root of
 * every binding. Its arguments feed a RemoteLoginBottomSheetFactory, which is wrapped in an
 * isV1Bike that backs the view model supplier. Its lifecycleScope becomes the CoroutineScope. The
 * delegate comes from DelegateFactory, which gets a lazy RemoteLoginDependency.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment
import common.DelegateFactory
import common.RemoteLoginDelegate
import common.RemoteLoginDependency
import common.RemoteLoginViewModel
import common.ViewModelSupplier
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import o.isV1Bike
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
/**
 * Lets the same bottom sheet fragment be injected wherever a Fragment or a LifecycleOwner is
 * requested.
 */
@Module
abstract class RemoteLoginBottomSheetModule {

    @Binds
    abstract fun provideFragment(
        fragment: RemoteLoginBottomSheetDialogFragment
    ): Fragment

    @Binds
    abstract fun provideHeader(
        fragment: RemoteLoginBottomSheetDialogFragment
    ): LifecycleOwner

    @Module
    companion object {
        @Provides
        fun provideOffset(
            fragment: RemoteLoginBottomSheetDialogFragment,
            controllerProvider: Provider<RemoteLoginViewModel>
        ): ViewModelSupplier<RemoteLoginViewModel> {
            // requireArguments throws IllegalStateException if the fragment has no arguments, so
            // they must be set before this binding is resolved.
            val factory = RemoteLoginBottomSheetFactory(controllerProvider, fragment.requireArguments())
            val bike = isV1Bike(fragment, factory)
            return RemoteLoginBottomSheetOffsetProvider(bike)
        }

        @Provides
        fun provideHandle(
            message: DelegateFactory,
            interactionLazy: Lazy<RemoteLoginDependency>
        ): RemoteLoginDelegate {
            // Dagger's Lazy delays building RemoteLoginDependency until get is first called on it,
            // then reuses that instance.
            return message.create(interactionLazy)
        }

        @Provides
        fun provideScope(header: LifecycleOwner): CoroutineScope {
            // The coroutine scope is derived from the fragment bound as LifecycleOwner above.
            return header.lifecycleScope
        }
    }
}
