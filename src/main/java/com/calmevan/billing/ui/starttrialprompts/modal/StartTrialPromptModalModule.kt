/*
 * Binds the modal fragment as the `LifecycleOwner` and `Fragment` types. It also supplies a
 * presenter of type `startMatch` tied to that fragment. `providePresenter` builds a factory that
 * accepts only `startMatch` requests, takes an instance from the injected `Provider` and passes it
 * the fragment's arguments. The factory is registered with the fragment. The returned object looks
 * the presenter up through it each time `get` is called.
 */
package com.calmevan.billing.ui.starttrialprompts.modal

import androidx.fragment.app.Fragment
import javax.inject.Provider
import o.`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor`
import o.MultiImageTranscoderFactory
import o.getCustomImageTranscoder
import o.isExifOrientationAllowed
import o.isGroupable
import o.startMatch
import androidx.lifecycle.LifecycleOwner

abstract class StartTrialPromptModalModule {

    abstract fun bindModal(fragment: StartTrialPromptModalFragment): LifecycleOwner

    abstract fun bindFragment(fragment: StartTrialPromptModalFragment): Fragment

    companion object {
        fun providePresenter(
            fragment: StartTrialPromptModalFragment,
            presenter: Provider<startMatch>
        ): isExifOrientationAllowed<startMatch> {
            // Read once, when `providePresenter` runs. If the fragment's arguments are replaced
            // later, the factory still passes this earlier bundle.
            val arguments = fragment.arguments
            // Builds the presenter scoped to the fragment and hands it the fragment arguments
            val factory = object : `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor`.cancelAll {
                override fun <T : isGroupable> cancelAll(modelClass: Class<T>): T {
                    // Passes only when `modelClass` is `startMatch` or a subtype of it. Any other
                    // class throws `IllegalStateException` with this message.
                    check(startMatch::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${startMatch::class}"
                    }
                    // `!!` throws `NullPointerException` if the provider yields null. The
                    // arguments are passed before `asInterface` runs. Each hook runs only when the
                    // instance implements that type.
                    val viewModel: isGroupable = presenter.get()!!
                    (viewModel as? getCustomImageTranscoder)?.cancelAll(arguments)
                    (viewModel as? MultiImageTranscoderFactory)?.asInterface()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val provider = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor`(fragment, factory)
            return object : isExifOrientationAllowed<startMatch> {
                // Always requests `startMatch::class.java`, which is the class the factory's check
                // accepts.
                override fun get(): startMatch =
                    provider.`INotificationSideChannel$Default`(startMatch::class.java)
            }
        }
    }
}
