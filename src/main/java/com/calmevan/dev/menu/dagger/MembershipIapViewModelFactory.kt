package com.calmevan.dev.menu.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel as BaseViewModel
import common.Initializable
import common.MembershipIapViewModel
import common.ModelProvider
import common.StateRestorable
import javax.inject.Provider

/**
 * Hands out the injected [MembershipIapViewModel], passing it [bundle] and initializing it.
 */
class MembershipIapViewModelFactory(
    private val provider: Provider<MembershipIapViewModel>,
    private val bundle: Bundle?
) : ModelProvider.Factory {

    /**
     * Returns the injected view model for [modelClass].
     *
     * @param modelClass a `Class` whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     */
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // Matches MembershipIapViewModel or a subclass of it; nothing else is created here.
        if (MembershipIapViewModel::class.java.isAssignableFrom(modelClass)) {
            // restoreState must come before initialize; each step runs only if the view model
            // implements its interface.
            val viewModel: MembershipIapViewModel = provider.get()
            (viewModel as? StateRestorable)
                ?.restoreState(bundle)
            (viewModel as? Initializable)
                ?.initialize()
            // The cast is unchecked because T is erased at runtime.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Any other requested class fails here, with both class names in the message.
        throw IllegalStateException(
            "Cannot process request for $modelClass," +
                " this factory only supports ${MembershipIapViewModel::class}"
        )
    }
}
