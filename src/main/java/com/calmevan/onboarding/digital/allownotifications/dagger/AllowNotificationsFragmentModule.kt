/*
 * Wires the allow-notifications fragment into Dagger: the fragment is bound as a plain Fragment,
 * and its view model is exposed through a supplier and a holder built on that supplier. The
 * supplier gets the view model from a resolver that uses the fragment as its store owner. The
 * resolver's factory builds instances from the injected provider, gives them the fragment
 * arguments and then initializes them. The fragment must already carry arguments when the supplier
 * is provided.
 */
package com.calmevan.onboarding.digital.allownotifications.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment
import javax.inject.Provider
import o.AllowNotificationsViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import common.ArgumentsReceiver as ArgumentsAwareModel
import common.Initializable as InitializableModel
import common.BoundViewModelProvider as ModelSupplier
import common.ViewModelResolver
import shared.ViewModelHolder
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AllowNotificationsFragmentModule {
    /**
     * Lets any code that asks for a Fragment receive this fragment.
     */
    @Binds
    abstract fun bindFragment(
        fragment: AllowNotificationsFragment
    ): Fragment

    companion object {
        @Provides
        fun provideViewModelSupplier(
            fragment: AllowNotificationsFragment,
            provider: Provider<AllowNotificationsViewModel>
        ): ModelSupplier<AllowNotificationsViewModel> {
            // Read once, when the supplier is provided rather than when a model is built;
            // requireArguments throws if the fragment has none.
            val bundle = fragment.requireArguments()
            val resolver = ViewModelResolver((fragment as ViewModelOwner),
                object : ViewModelResolver.Factory {
                    // Only the allow-notifications view model is supported; it gets the fragment arguments before use.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                        if (!AllowNotificationsViewModel::class.java.isAssignableFrom(modelClass)) {
                            throw IllegalStateException(
                                "Cannot process request for $modelClass, " +
                                    "this factory only supports ${AllowNotificationsViewModel::class}"
                            )
                        }
                        // Arguments are set before initialize so initialization can use them; a
                        // model implementing neither interface is returned as the provider built
                        // it.
                        return provider.get().apply {
                            (this as? ArgumentsAwareModel)?.setArguments(bundle)
                            (this as? InitializableModel)?.initialize()
                        } as T
                    }
                })

            // Each get() asks the resolver again, because no instance is kept in this object.
            return object : ModelSupplier<AllowNotificationsViewModel> {
                override fun get(): AllowNotificationsViewModel =
                    resolver.resolve(AllowNotificationsViewModel::class.java)
            }
        }

        @Provides
        fun provideViewModelHolder(offset: ModelSupplier<AllowNotificationsViewModel>) =
            ViewModelHolder(offset)
    }
}
