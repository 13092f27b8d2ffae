/*
 * Dagger module for the complete-account screen. Its binds map concrete classes onto the
 * interfaces the view model depends on, with SessionServiceStandIn serving both as SessionService
 * and as UsernameChecker. The view-model source wraps a ViewModelLookup built from the fragment
 * and a single-type factory that delivers the fragment's arguments before signalling creation. The
 * tracking cookie store is assembled from a factory and lazily resolved reducer and middleware.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountStepDone
import com.calmevan.onboarding.digital.completeaccount.MarketingOptInFlag
import com.calmevan.onboarding.digital.completeaccount.SessionServiceStandIn
import com.calmevan.onboarding.digital.completeaccount.UsernameFieldKey

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import common.ArgumentsReceiver
import common.FeatureFlags
import common.FieldKeyProvider
import common.SessionService
import common.SnapHelperFactory
import common.UsernameChecker
import androidx.lifecycle.ViewModel as BaseViewModel
import common.ScreenLifecycle as CreationListener
import common.BoundViewModelProvider as InstanceSource
import shared.TrackingCookieMiddleware
import shared.TrackingCookieReducer
import shared.TrackingCookieStore
import shared.TrackingCookieStoreFactory
import shared.ViewModelLookup

@Module
abstract class CompleteAccountFragmentModule {

    /**
     * Exposes the screen fragment under the plain Fragment type for any binding that asks for that
     * type.
     */
    @Binds
    abstract fun bindFragment(f: CompleteAccountFragment): Fragment

    // What the view model is handed (written beside it, in CompleteAccountScreenServices.kt)
    @Binds
    abstract fun bindUsernameField(field: UsernameFieldKey): FieldKeyProvider

    @Binds
    abstract fun bindSessionService(service: SessionServiceStandIn): SessionService

    /**
     * The same class also backs SessionService above, so one implementation answers both
     * interfaces.
     */
    @Binds
    abstract fun bindUsernameChecker(service: SessionServiceStandIn): UsernameChecker

    @Binds
    abstract fun bindAccountCompleted(done: CompleteAccountStepDone): SnapHelperFactory

    @Binds
    abstract fun bindFeatureFlags(flag: MarketingOptInFlag): FeatureFlags

    @Module
    companion object {

        @Provides
        fun completeAccountViewModel(
            fragment: CompleteAccountFragment,
            viewModelProvider: Provider<CompleteAccountFragmentViewModel>
        ): InstanceSource<CompleteAccountFragmentViewModel> {
            // Arguments are read once, when this source is provided.
            val arguments = fragment.arguments
            // The factory captures the arguments bundle taken above, so a view model created later
            // still receives that bundle.
            val factory =
                object : ViewModelLookup.Factory {
                    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                        // isAssignableFrom accepts the view model class or any supertype of it.
                        // For example, a request for ViewModel::class.java passes, while an
                        // unrelated class throws.
                        if (!CompleteAccountFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            throw IllegalStateException(
                                "Cannot process request for $modelClass, this factory only supports ${CompleteAccountFragmentViewModel::class}"
                            )
                        }
                        // Each call draws a fresh instance from the Provider. Arguments go in
                        // first and onCreated runs after, and each step happens only if the
                        // instance implements that interface.
                        val viewModel = viewModelProvider.get()
                        (viewModel as? ArgumentsReceiver)?.onArguments(arguments)
                        (viewModel as? CreationListener)?.onCreated()
                        // The cast is unchecked at runtime; only the assignability check above
                        // ties T to this view model.
                        @Suppress("UNCHECKED_CAST")
                        return viewModel as T
                    }
                }

            val viewModels = ViewModelLookup(
                fragment,
                factory
            )
            // The view model is looked up only when the source is read.
            return object : InstanceSource<CompleteAccountFragmentViewModel> {
                override fun get(): CompleteAccountFragmentViewModel =
                    viewModels.get(CompleteAccountFragmentViewModel::class.java)
            }
        }

        @Provides
        fun trackingCookieStore(
            storeFactory: TrackingCookieStoreFactory,
            trackingCookieReducerProvider: Lazy<TrackingCookieReducer>,
            trackingCookieMiddlewareProvider: Lazy<TrackingCookieMiddleware>
        ): TrackingCookieStore = storeFactory.create(
            trackingCookieReducerProvider,
            middleware = trackingCookieMiddlewareProvider
        )
    }
}
