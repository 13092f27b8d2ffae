/*
 * Binds InitialDealFragment as the LifecycleOwner and CallbackManagerImpl as
 * registerStaticCallback, and supplies the fragment's view model and delegate.
 * provideViewModelFactory builds a factory that takes view models from an injected Provider,
 * passes them the fragment arguments and initializes them. It then wraps that factory in a
 * fragment-bound provider that a lazy holder queries on each get(). provideDelegate hands both the
 * phone and TV delegates to getPojo to choose between them.
 */
package com.calmevan.billing.ui.initialdeal.dagger

import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragment
import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragmentDelegate
import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragmentDelegateMobile
import com.calmevan.billing.ui.initialdeal.initialdeal.InitialDealFragmentDelegateTv
import dagger.Lazy
import javax.inject.Provider
import o.CallbackManagerImpl
import o.`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor`
import o.MultiImageTranscoderFactory
import o.getCustomImageTranscoder
import o.getPojo
import o.isExifOrientationAllowed
import o.isGroupable
import o.matchViews
import o.registerStaticCallback
import androidx.lifecycle.LifecycleOwner
abstract class InitialDealFragmentModule {

    abstract fun bindInitialDealFragment(
        fragment: InitialDealFragment
    ): LifecycleOwner

    abstract fun bindCallbackManager(
        callbackManager: CallbackManagerImpl
    ): registerStaticCallback

    companion object {
        fun provideViewModelFactory(
            fragment: InitialDealFragment,
            viewModelProvider: Provider<matchViews>
        ): isExifOrientationAllowed<matchViews> {
            // The arguments are read once, here, so every view model this factory creates gets the
            // bundle present at this moment, not any later replacement.
            val arguments = fragment.arguments
            val factory = object : `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor`.cancelAll {
                @Suppress("UNCHECKED_CAST")
                override fun <T : isGroupable> cancelAll(modelClass: Class<T>): T {
                    // modelClass must be matchViews or a supertype of it; a request for an
                    // unrelated isGroupable type fails with IllegalStateException, which makes the
                    // unchecked cast below hold.
                    check(matchViews::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${matchViews::class}"
                    }
                    // Each creation takes a new value from viewModelProvider.get(), and the
                    // argument handoff happens before initialization.
                    val viewModel = viewModelProvider.get() as T
                    // Hands the fragment arguments to view models that accept them, then initializes them
                    (viewModel as? getCustomImageTranscoder)?.cancelAll(arguments)
                    (viewModel as? MultiImageTranscoderFactory)?.asInterface()
                    return viewModel
                }
            }
            val boundProvider = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor`(
                fragment,
                factory
            )
            // The holder does no caching itself and asks boundProvider for matchViews on every
            // get().
            return object : isExifOrientationAllowed<matchViews> {
                override fun get(): matchViews =
                    boundProvider.`INotificationSideChannel$Default`(matchViews::class.java)
            }
        }

        /**
         * Both delegates arrive wrapped in Lazy, so this method does not construct either one
         * itself.
         */
        fun provideDelegate(
            delegateProvider: getPojo,
            phoneDelegate: Lazy<InitialDealFragmentDelegateMobile>,
            tvDelegate: Lazy<InitialDealFragmentDelegateTv>
        ): InitialDealFragmentDelegate {
            return delegateProvider.cancel(
                phoneDelegate,
                tv = tvDelegate
            )
        }
    }
}
