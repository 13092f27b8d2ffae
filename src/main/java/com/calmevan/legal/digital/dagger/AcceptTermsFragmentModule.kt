package com.calmevan.legal.digital.dagger

import androidx.lifecycle.ViewModel
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import common.ArgumentsReceiver
import common.Producer
import common.ScreenLifecycle
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import shared.ViewModelLookup

/**
 * The accept-terms modal's view model, as its delegate (o.AcceptTermsDelegate) takes it.
 * LegalAcceptTermsFragmentModule, which provides it too beside the legal web, two-factor and terms
 * extension delegates, does not build while those stand nowhere; until it does, this one serves
 * the modal.
 */
@Module
abstract class AcceptTermsFragmentModule {

    @Module
    companion object {

        @Provides
        fun acceptTermsViewModel(
            fragment: AcceptTermsFragment,
            viewModelProvider: Provider<AcceptTermsFragmentViewModel>
        ): Producer<AcceptTermsFragmentViewModel> {
            val factory = object : ViewModelLookup.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (!AcceptTermsFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${AcceptTermsFragmentViewModel::class}"
                        )
                    }
                    // The fragment's arguments are read when the view model is made (the modal
                    // has them by then), and delivered before onCreated.
                    val viewModel = viewModelProvider.get()
                    (viewModel as? ArgumentsReceiver)?.onArguments(fragment.arguments)
                    (viewModel as? ScreenLifecycle)?.onCreated()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val viewModels = ViewModelLookup(fragment, factory)
            return Producer { viewModels.get(AcceptTermsFragmentViewModel::class.java) }
        }
    }
}
