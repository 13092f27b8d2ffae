package com.calmevan.membership.onboarding.dagger

import android.os.Bundle
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import javax.inject.Provider
import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.checkOffset
import androidx.lifecycle.ViewModelStoreOwner
import o.isV1Bike
import o.FragmentArgumentsReceiver
import o.rebalance

abstract class SellSubscriptionFragmentModule {

    class LazyViewModel internal constructor(private val viewModelProvider: isV1Bike) : checkOffset<rebalance> {

        /**
         * Each call goes back through viewModelProvider, so any reuse of an instance depends on
         * it.
         */
        override fun get(): rebalance {
            return resolveViewModel()
        }

        fun resolveViewModel(): rebalance {
            return viewModelProvider.accessgetALLcp(rebalance::class.java)
        }
    }

    // Creates the view model from the provider and hands it the fragment arguments.
    private class ViewModelFactory(private val provider: Provider<rebalance>, private val arguments: Bundle?) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
            // Only rebalance itself or a subclass of it may be requested. Any other class fails
            // here instead of getting an object of the wrong type.
            if (!rebalance::class.java.isAssignableFrom(modelClass)) {
                throw IllegalStateException(
                        StringBuilder()
                                .append("Cannot process request for ")
                                .append(modelClass)
                                .append(", this factory only supports ")
                                .append(rebalance::class)
                                .toString())
            }
            val viewModel = provider.get()
            // The fragment arguments reach the view model only when it is a FragmentArgumentsReceiver. A null
            // Bundle is passed through unchanged.
            val argumentsConsumer = viewModel as? FragmentArgumentsReceiver
            argumentsConsumer?.cDp_(arguments)
            (viewModel as? FeedItemWorkoutClassView)
                    ?.accessgetALLcp()
            // Erasure leaves this cast unchecked at runtime, so any type mismatch shows up only
            // where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    companion object {

        fun viewModel(fragment: SellSubscriptionFragment, provider: Provider<rebalance>): checkOffset<rebalance> {
            // fragment.arguments is captured at call time. The cast throws ClassCastException if
            // the fragment is not a ViewModelStoreOwner.
            return SellSubscriptionFragmentModule.LazyViewModel(isV1Bike(fragment as ViewModelStoreOwner,
                    SellSubscriptionFragmentModule.ViewModelFactory(provider, fragment.arguments)))
        }
    }
}
