/*
 * Registers an injector for MutuallyExclusiveSelectionView, builds a Binding from a ModelFactory,
 * and provides a holder for PreferencesViewModel. The holder wraps a ModelProvider tied to the
 * fragment as a StoreOwner. Its factory accepts only PreferencesViewModel types, takes a new
 * instance from the Dagger Provider, restores it with a null state, and then clears it.
 */
package com.calmevan.preferences.digital.dagger

import com.calmevan.preferences.digital.MutuallyExclusiveSelectionView
import com.calmevan.preferences.digital.PreferencesFragment
import common.Accessor
import common.Binding
import common.Clearable
import common.Extras
import common.Holder
import common.ModelFactories
import common.ModelFactory
import common.ModelProvider
import common.PreferencesViewModel
import common.Restorable
import common.ScopeAccessor
import common.StoreOwner
import common.SubscriptionScope
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider

@Module
abstract class PreferencesFragmentModule {

    @ContributesAndroidInjector
    abstract fun mutuallyExclusiveSelectionView(): MutuallyExclusiveSelectionView

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun binding(
            modelFactory: ModelFactory,
            scopeAccessors: Lazy<ScopeAccessor>,
            subscriptionProviders: Lazy<SubscriptionScope>
        ): Binding {
            // The Lazy wrappers are passed on unopened, so ScopeAccessor and SubscriptionScope are
            // not created until something calls get() on them.
            return modelFactory.createBinding(
                scopeAccessors = scopeAccessors,
                subscriptions = subscriptionProviders
            )
        }

        // Scopes the view model to the fragment, building it from the injected provider without arguments.
        @JvmStatic
        @Provides
        fun provideViewModel(
            target: PreferencesFragment,
            presentationProvider: Provider<PreferencesViewModel?>
        ) = object : Holder<PreferencesViewModel?> {

            // The delegate is built once for each holder instance, when the holder is constructed,
            // and is then reused by every get().
            private val delegate = ModelProvider(
                target as StoreOwner,
                object : ModelProvider.Factory {
                    override fun <T : Accessor?> create(requestedType: Class<T>): T {
                        // A requested class that is not PreferencesViewModel or a subtype of it
                        // throws IllegalStateException before the Provider is touched.
                        check(
                            PreferencesViewModel::class.java.isAssignableFrom(
                                requestedType
                            )
                        ) { "Cannot process request for ${requestedType.toString()}, this factory only supports ${PreferencesViewModel::class.toString()}" }
                        // restoreState gets null because no fragment arguments are forwarded. A
                        // null from the Provider makes the non-null cast to Accessor throw.
                        val result = (presentationProvider.get() as Accessor).apply {
                            (this as? Restorable)?.restoreState(null)
                        }
                        (result as? Clearable)?.clear()
                        return result as T
                    }

                    override fun <T : Accessor?> create(
                        requestedType: Class<T>,
                        extras: Extras
                    ): T {
                        // The same factory is passed along, so builds on the extras path also go
                        // through the type check above.
                        return ModelFactories.createWithExtras(this, requestedType, extras)
                    }
                }
            )

            // Always requests PreferencesViewModel, so the factory's check passes.
            override fun get() = delegate.get(PreferencesViewModel::class.java)
        }
    }
}
