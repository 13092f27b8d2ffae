/*
 * Provides the stacks fragment with a StacksViewModel through Dagger. The provides method captures
 * the fragment's arguments and the injected Provider in a factory, and hands that factory to a
 * ViewModelResolver for the fragment. It returns a supplier whose get asks the resolver for the
 * model by class. When the factory creates a model, it passes the arguments and calls initialize
 * on it if it implements ArgumentsReceiver or Clearable. The arguments are read once, when this
 * binding is provided.
 */
package com.calmevan.stackedclasses.digital.dagger

import android.os.Bundle
import com.calmevan.stackedclasses.digital.StacksViewModel
import com.calmevan.stackedclasses.digital.compose.StacksFragmentCompose
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class StacksFragmentComposeModule {

    init {
        StringDecoder.decode(5741306193252055701L)
    }

    companion object StacksViewModelProvider {

        init {
            StringDecoder.decode(5741306193252055701L)
            StringDecoder.decode(-6434521353830854447L)
            StringDecoder.decode(-6434521353830854447L)
        }

        @Provides
        fun provideStacksViewModel(
            fragment: StacksFragmentCompose,
            provider: Provider<StacksViewModel>
        ): BoundViewModelProvider<StacksViewModel> {
            // requireArguments fails when the fragment was created without an arguments bundle, so
            // the fragment must have its arguments before injection.
            val arguments = fragment.requireArguments()
            val factory = StacksViewModelFactory(provider, arguments)
            val resolver = ViewModelResolver(fragment, factory)
            return StacksViewModelSupplier(resolver)
        }

        class StacksViewModelFactory(
            private val boundViewModelProvider: Provider<StacksViewModel>,
            private val arguments: Bundle
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(-7638036286734935118L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only StacksViewModel or a subclass of it passes. A request for any other class,
                // such as an unrelated ViewModel, throws.
                if (!StacksViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${StacksViewModel::class}"
                    )
                }

                // A new instance comes from the Provider on each create call. Arguments are set
                // before initialize is called, so initialization can read them.
                @Suppress("UNCHECKED_CAST")
                val model = boundViewModelProvider.get() as T
                (model as? BaseViewModel)?.setArguments(arguments)
                (model as? Clearable)?.initialize()
                return model
            }
        }

        class StacksViewModelSupplier(private val resolver: ViewModelResolver) :
            BoundViewModelProvider<StacksViewModel> {

            init {
                StringDecoder.decode(5425633010196775649L)
            }

            /**
             * Every call resolves through the resolver with StacksViewModel's class. No instance
             * is kept here.
             */
            override fun get(): StacksViewModel = resolver.get(StacksViewModel::class.java)
        }
    }
}
