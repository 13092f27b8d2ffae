/*
 * Wires the membership gating fragment to its sheet fragments and their listeners. The abstract
 * members name each sheet fragment type and declare MembershipSheetDependencies as the
 * MembershipSheetSource, while the companion functions build concrete objects. viewModelProvider
 * wraps a ModelProvider, built for MembershipGatingFragment, in a ThrottledProvider. Every
 * listener function pulls the view model through that wrapper and returns the listener that view
 * model hands out. The fragment's arguments are read once, when viewModelProvider runs, and are
 * then passed to each view model the factory creates.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import o.BundleInjectable
import o.ChildFragmentManager
import o.ClearableConsumer
import o.ErrorHandler
import o.EventLogger
import o.JsonSerializer
import o.MembershipRepository
import o.MembershipSheetDependencies
import o.MembershipSheetSource
import common.ModelProvider
import o.Scheduler
import o.ThrottledProvider

abstract class MembershipGatingFragmentModule {

    /**
     * Each abstract function returning a sheet fragment takes no arguments, so it only declares
     * the fragment type. Its matching Listener comes from the companion function named for the
     * same sheet.
     */
    abstract fun upgradeFreeToAppOneMonthlySheet(): UpgradeFreeToAppOneMonthlySheetFragment

    abstract fun remainingWorkoutsSheet(): RemainingWorkoutsSheetFragment

    abstract fun noRemainingWorkoutsSheet(): NoRemainingWorkoutsSheetFragment

    abstract fun freeForLimitedTimeSheet(): FreeForLimitedTimeSheetFragment

    abstract fun manageAmazonSheet(): ManageAmazonSheetFragment

    abstract fun tierFeaturesSheet(): TierFeaturesSheetFragment

    abstract fun tierSelection(): TierSelectionFragment

    abstract fun manageMembershipSheet(): ManageMembershipSheetFragment

    abstract fun termSelectionSheet(): TermSelectionSheetFragment

    abstract fun containsExclusiveOrPremiumClassSheet(): ContainsExclusiveOrPremiumClassSheetFragment

    abstract fun usingClassQuotaSheet(): UsingClassQuotaSheetFragment

    abstract fun exclusiveClassSheet(): ExclusiveClassSheetFragment

    /**
     * Declares MembershipSheetDependencies, received as impl, as the implementation behind
     * MembershipSheetSource. The instance itself is built by membershipSheetDependencies in the
     * companion.
     */
    abstract fun membershipSheetSource(impl: MembershipSheetDependencies): MembershipSheetSource

    companion object {
        /**
         * Passes its six inputs straight through, in the same order, with no checks or defaults.
         * Any change to the order of the MembershipSheetDependencies constructor must be mirrored
         * here.
         */
        fun membershipSheetDependencies(
            membershipInAppPurchasesClient: MembershipInAppPurchasesClient,
            membershipRepository: MembershipRepository,
            jsonSerializer: JsonSerializer,
            errorHandler: ErrorHandler,
            scheduler: Scheduler,
            eventLogger: EventLogger
        ) =
            MembershipSheetDependencies(
                membershipInAppPurchasesClient,
                membershipRepository,
                jsonSerializer,
                errorHandler,
                scheduler,
                eventLogger
            )

        /**
         * Exposes the gating fragment's own childFragmentManager under the ChildFragmentManager
         * type, read each time this is called rather than stored.
         */
        fun childFragmentManager(fragment: MembershipGatingFragment): ChildFragmentManager = fragment.childFragmentManager

        /**
         * Resolves the view model when this function is called, not when the listener is later
         * used, so the result is whatever manageAmazonListener returns on that instance. The
         * listener functions below follow the same pattern, each calling one matching view model
         * method.
         */
        fun manageAmazonSheetListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): ManageAmazonSheetFragment.Listener {
            return viewModel.get().manageAmazonListener()
        }

        fun tierSelectionListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): TierSelectionFragment.Listener {
            return viewModel.get().tierSelectionListener()
        }

        fun manageMembershipSheetListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): ManageMembershipSheetFragment.Listener {
            return viewModel.get().manageMembershipListener()
        }

        fun termSelectionListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): TermSelectionSheetFragment.Listener {
            return viewModel.get().termSelectionListener()
        }

        fun upgradeFreeToAppOneMonthlyListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): UpgradeFreeToAppOneMonthlySheetFragment.Listener {
            return viewModel.get().upgradeFreeToAppOneMonthlyListener()
        }

        fun exclusiveClassListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): ExclusiveClassSheetFragment.Listener {
            return viewModel.get().exclusiveClassListener()
        }

        fun remainingWorkoutsListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): RemainingWorkoutsSheetFragment.Listener {
            return viewModel.get().remainingWorkoutsListener()
        }

        fun freeForLimitedTimeListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): FreeForLimitedTimeSheetFragment.Listener {
            return viewModel.get().freeForLimitedTimeListener()
        }

        fun tierFeaturesListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): TierFeaturesSheetFragment.Listener {
            return viewModel.get().tierFeaturesListener()
        }

        fun containsExclusiveOrPremiumClassListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): ContainsExclusiveOrPremiumClassSheetFragment.Listener {
            return viewModel.get().containsExclusiveOrPremiumClassListener()
        }

        fun usingClassQuotaListener(
            viewModel: ThrottledProvider<MembershipGatingFragmentViewModel>,
        ): UsingClassQuotaSheetFragment.Listener {
            return viewModel.get().usingClassQuotaListener()
        }

        /**
         * requireArguments throws IllegalStateException if the fragment has no arguments, so this
         * must run after they are set. The resulting bundle becomes the receiver for the rest of
         * the block and is captured by the factory.
         */
        fun viewModelProvider(
            fragment: MembershipGatingFragment,
            provider: Provider<MembershipGatingFragmentViewModel>,
        ): ThrottledProvider<MembershipGatingFragmentViewModel> =
            fragment.requireArguments().run {
                // Hands out the injected view model after passing it the fragment arguments
                val factory = object : ModelProvider.Factory {
                    // The cast to T is unchecked because provider yields
                    // MembershipGatingFragmentViewModel rather than the generic type requested.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                        // Passes when modelClass is MembershipGatingFragmentViewModel or a
                        // subclass of it. For example,
                        // create(MembershipGatingFragmentViewModel::class.java) proceeds, while a
                        // request for an unrelated ViewModel class falls to the else branch.
                        if (MembershipGatingFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            // Takes an instance from the Provider and hands it the captured
                            // arguments bundle if it is BundleInjectable. It then calls clear if
                            // the instance is a ClearableConsumer; types implementing neither
                            // interface are returned unchanged. The !! throws NullPointerException
                            // if the provider yields null.
                            return provider.get()!!.also {
                                (it as? BundleInjectable)?.inject(this@run)
                                (it as? ClearableConsumer)?.clear()
                            } as T
                        } else {
                            // Fails fast, naming both the rejected class and the one supported
                            // class.
                            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${MembershipGatingFragmentViewModel::class}")
                        }
                    }
                }
                // Pairs the fragment with the factory above, so model creation goes through the
                // class check and the argument injection.
                val modelProvider = ModelProvider(fragment, factory)
                // Each get delegates to modelProvider with the fixed view model class, so requests
                // made through this wrapper always pass the factory's class check.
                object : ThrottledProvider<MembershipGatingFragmentViewModel> {
                    override fun get(): MembershipGatingFragmentViewModel =
                        modelProvider.get(MembershipGatingFragmentViewModel::class.java)
                }
            }
    }
}
