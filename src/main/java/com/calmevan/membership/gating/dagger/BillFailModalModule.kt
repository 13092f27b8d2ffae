/*
 * Supplies the bill-fail modal's dismiss listener and a handle to its BillFailViewModel.
 * createBoundViewModel wraps the graph's Provider in a factory that hands the fragment's arguments
 * to each model it makes. It passes that factory, with the fragment, to a ViewModelResolver and
 * returns a provider whose get() asks the resolver for the model. No model is resolved while the
 * binding is built; the lookup happens on each get() call.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.billfail.BillFailModal
import com.calmevan.membership.gating.billfail.BillFailViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
abstract class BillFailModalModule {

    companion object {
        /**
         * The modal's answers go to the screen that shows it (the membership details screen, whose
         * click hook opens it): the parent fragment, else the activity. Shown by neither, nothing
         * hears them and the modal just closes.
         */
        @Provides
        fun provideDismissListener(fragment: BillFailModal): BillFailModal.DismissListener =
            fragment.parentFragment as? BillFailModal.DismissListener
                ?: fragment.activity as? BillFailModal.DismissListener
                ?: object : BillFailModal.DismissListener {
                    override fun onDismiss() {}
                    override fun onConfirm() {}
                }

        @Provides
        fun createBoundViewModel(
            fragment: BillFailModal,
            provider: Provider<BillFailViewModel>,
        ): BoundViewModelProvider<BillFailViewModel> {
            // requireArguments throws if the modal was created without an arguments bundle, so the
            // binding fails at injection time instead of later when the model is built.
            val arguments = fragment.requireArguments()
            val factoryProvider = ArgsViewModelFactory(provider, arguments)
            val viewModelProvider = ViewModelResolver(fragment, factoryProvider)
            return ResolvingBoundViewModelProvider(viewModelProvider)
        }

        private class ArgsViewModelFactory(
            private val provider: Provider<BillFailViewModel>,
            private val bundle: Bundle,
        ) : ViewModelFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            fun createModel(modelClass: Class<*>): ViewModel {
                // Accepts only BillFailViewModel or a subclass of it; a request for any other
                // ViewModel class throws IllegalStateException before the unchecked cast in create
                // can return a wrong type.
                if (!BillFailViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this " +
                            "factory only supports ${BillFailViewModel::class}",
                    )
                }
                // Arguments are set on the model before clear() runs, and each step is skipped
                // when the model does not implement that interface.
                return provider.get().also {
                    (it as? BaseViewModel)?.setArguments(bundle)
                    (it as? Clearable)?.clear()
                }
            }
        }

        private class ResolvingBoundViewModelProvider(
            val resolver: ViewModelResolver,
        ) : BoundViewModelProvider<BillFailViewModel> {
            override fun get() = resolver.resolve(BillFailViewModel::class.java)
        }
    }
}
