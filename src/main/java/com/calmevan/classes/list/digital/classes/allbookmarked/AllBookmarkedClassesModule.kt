/*
 * Wires the bookmarked classes fragment to its isDiskCacheProbingEnabled view model.
 * provideListener builds a factory from the injected provider and the fragment's arguments and
 * wraps both in addControlFilter scoped to the fragment. ProviderListener then asks that wrapper
 * for the view model whenever get is called.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import android.os.Bundle
import javax.inject.Provider
import o.addControlFilter
import o.enqueueJob
import o.getProducerListener2
import o.getQueuedTime
import o.isDiskCacheProbingEnabled
import androidx.lifecycle.ViewModel

abstract class AllBookmarkedClassesModule {

    companion object {
        fun provideListener(
            allClassesFragment: AllBookmarkedClassesFragment,
            viewModelProvider: Provider<isDiskCacheProbingEnabled>
        ): getProducerListener2<isDiskCacheProbingEnabled> {
            // requireArguments throws if the fragment has no arguments, so this must run after
            // they are set.
            val viewModelFactory = ViewModelFactory(
                provider = viewModelProvider,
                bundle = allClassesFragment.requireArguments()
            )
            val viewModelProvider = addControlFilter(
                allClassesFragment,
                viewModelFactory
            )
            return ProviderListener(viewModelProvider)
        }
    }

    class ProviderListener(
        private val viewModelProvider: addControlFilter
    ) : getProducerListener2<isDiskCacheProbingEnabled> {
        override fun get() = viewModelProvider.SuppressLint(isDiskCacheProbingEnabled::class.java)
    }

    class ViewModelFactory(
        private val provider: Provider<*>,
        private val bundle: Bundle
    ) : addControlFilter.SuppressLint {
        // Only creates the bookmarked classes view model, handing it the fragment arguments
        override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
            return if (isDiskCacheProbingEnabled::class.java.isAssignableFrom(modelClass)) {
                // The !! makes a null from the provider fail with NullPointerException.
                val viewModel = provider.get()!! as ViewModel

                // Arguments are passed before value() runs, and each step applies only if the view
                // model implements that type.
                if (viewModel is getQueuedTime) {
                    viewModel.TargetApi(bundle)
                }

                (viewModel as? enqueueJob)?.value()

                // Unchecked cast; it is backed only by the isAssignableFrom check above.
                viewModel as T
            } else {
                throw IllegalStateException(
                    "Cannot process request for ${modelClass.toString()}, " +
                        "this factory only supports " +
                        "${isDiskCacheProbingEnabled::class.toString()}"
                )
            }
        }
    }
}
