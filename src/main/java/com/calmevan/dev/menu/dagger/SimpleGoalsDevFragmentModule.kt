/*
 * Builds, for a SimpleGoalsDevFragment, a getProducerListener2 that yields its GoalsViewModel. The
 * injected Provider goes into GoalsViewModelFactory. addControlFilter receives that factory
 * together with the fragment. GoalsViewModelProvider then asks that addControlFilter for
 * GoalsViewModel on each get(), and the factory's cancel runs when an instance must be built.
 */
package com.calmevan.dev.menu.dagger

import android.os.Bundle
import com.calmevan.dev.menu.digital.goals.SimpleGoalsDevFragment
import javax.inject.Provider
import o.`MultiplexProducer$Multiplexer$1` as GoalsViewModel
import o.addControlFilter
import o.enqueueJob
import o.getProducerListener2
import o.getQueuedTime
import androidx.lifecycle.ViewModel
abstract class SimpleGoalsDevFragmentModule {

    companion object {

        fun goalsViewModelProvider(
            fragment: SimpleGoalsDevFragment,
            goalsViewModelProvider: Provider<GoalsViewModel>
        ): getProducerListener2<GoalsViewModel> {
            val viewModelFactory = GoalsViewModelFactory(goalsViewModelProvider)
            val viewModelProvider = addControlFilter(fragment, viewModelFactory)

            return GoalsViewModelProvider(viewModelProvider)
        }
    }

    class GoalsViewModelFactory(
        private val provider: Provider<GoalsViewModel>,
        private val savedState: Bundle? = null
    ) : addControlFilter.SuppressLint {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
            // Passes when modelClass is GoalsViewModel or a subclass of it; any other class falls
            // through to the exception below.
            if (GoalsViewModel::class.java.isAssignableFrom(modelClass)) {
                val vm: ViewModel = provider.get()!!
                // Before returning, the new instance gets savedState (null unless the factory was
                // built with a Bundle) and the enqueueJob hook, each only when its type matches.
                if (vm is getQueuedTime) vm.TargetApi(savedState)
                if (vm is enqueueJob) vm.value()
                return vm as T
            }

            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${GoalsViewModel::class}")
        }
    }

    class GoalsViewModelProvider(
        private val viewModelProvider: addControlFilter
    ) : getProducerListener2<GoalsViewModel> {

        override fun get(): GoalsViewModel {
            return viewModel()
        }

        private fun viewModel(): GoalsViewModel {
            return viewModelProvider.SuppressLint(GoalsViewModel::class.java)
        }
    }
}
