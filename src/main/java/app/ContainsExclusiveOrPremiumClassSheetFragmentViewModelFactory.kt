/*
 * Builds the view model for the sheet shown when content is exclusive or premium, from two
 * injected providers. Calling get or provide pulls one listener and one options value from the
 * providers and passes them to newViewModel. The companion's create wraps the providers in a new
 * factory, and newViewModel builds the view model from values that are already resolved.
 */
package app

import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import javax.inject.Provider

class ContainsExclusiveOrPremiumClassSheetFragmentViewModelFactory(private val channelProvider: Provider<ContainsExclusiveOrPremiumClassSheetFragment.Listener>,
    private val optionsProvider: Provider<GatingOptions>) : BindingFactory<ContainsExclusiveOrPremiumClassSheetFragmentViewModel> {
    /**
     * Delegates to provide, so the injection-facing get and the direct call always yield the view
     * model the same way.
     */
    public override fun `get`(): ContainsExclusiveOrPremiumClassSheetFragmentViewModel = provide()

    public fun provide(): ContainsExclusiveOrPremiumClassSheetFragmentViewModel {
        // Both providers are queried on every call, so each view model receives whatever the
        // providers return at that moment.
        val channel: ContainsExclusiveOrPremiumClassSheetFragment.Listener = channelProvider.`get`()
        val options: GatingOptions = optionsProvider.`get`()
        return newViewModel(channel, options)
    }

    public companion object {
        @JvmStatic
        public fun create(
            channelProvider: Provider<ContainsExclusiveOrPremiumClassSheetFragment.Listener>,
            optionsProvider: Provider<GatingOptions>,
        ): ContainsExclusiveOrPremiumClassSheetFragmentViewModelFactory =
            ContainsExclusiveOrPremiumClassSheetFragmentViewModelFactory(channelProvider, optionsProvider)

        /**
         * Skips the providers entirely, for callers that already hold a listener and options.
         */
        @JvmStatic
        public fun newViewModel(channel: ContainsExclusiveOrPremiumClassSheetFragment.Listener,
            options: GatingOptions): ContainsExclusiveOrPremiumClassSheetFragmentViewModel =
            ContainsExclusiveOrPremiumClassSheetFragmentViewModel(channel, options)
    }
}
