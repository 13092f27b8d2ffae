/*
 * Supplies the objects the manage-account screen and its membership sheets need: an AccountGate
 * built from six services, callback objects taken from one AccountViewModel, and the account
 * fragment as a plain Fragment along with its child FragmentManager. Every callback method first
 * calls get() on a Producer<AccountViewModel>. The Producer resolves the view model through the
 * fragment's ViewModelStore, so the sheets all receive callbacks from the same instance while that
 * store lives. The abstract members declare the sheet and fragment types and an
 * AccountGatingFactory that takes an AccountGate; none of them has a body here.
 */
package com.calmevan.manage.account.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.calmevan.manage.account.digital.ManageAccountFragment
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import javax.inject.Provider
import shared.AccountGate
import shared.AccountGatingFactory
import shared.AccountViewModel
import shared.Analytics
import shared.BundleRestorable
import common.Clearable
import shared.EntitlementSource
import shared.MembershipStore
import common.Producer
import shared.SessionStore
import shared.TierCatalog
import shared.ViewModelFactories

abstract class ManageAccountFragmentModule {

    companion object {

        /**
         * Passes the six dependencies to the AccountGate constructor in the same order and builds
         * a new gate on each call.
         */
        fun accountGate(
            impClient: MembershipInAppPurchasesClient,
            memberStore: MembershipStore,
            sessionStore: SessionStore,
            entitlementSource: EntitlementSource,
            tierCatalog: TierCatalog,
            analytics: Analytics
        ): AccountGate {
            return AccountGate(
                impClient,
                memberStore,
                sessionStore,
                entitlementSource,
                tierCatalog,
                analytics
            )
        }

        /**
         * Calling get() on the producer creates the view model on first use and returns the stored
         * one afterwards, so this callback object and the ones below share one AccountViewModel.
         */
        fun membershipSheetCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): ManageMembershipSheetFragment.Callbacks {
            return accountViewModelProducer.get().membershipSheetCallbacks()
        }

        /**
         * API provides [AccountViewModel] callbacks for [ManageAmazonSheetFragment]
         */
        fun amazonSheetCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): ManageAmazonSheetFragment.Callbacks {
            return accountViewModelProducer.get().amazonSheetCallbacks()
        }

        fun tierSelectionCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): TierSelectionFragment.Callbacks {
            return accountViewModelProducer.get().tierSelectionCallbacks()
        }

        fun termSelectionCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): TermSelectionSheetFragment.Callbacks {
            return accountViewModelProducer.get().termSelectionCallbacks()
        }

        fun exclusiveClassCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): ExclusiveClassSheetFragment.Callbacks {
            return accountViewModelProducer.get().exclusiveClassCallbacks()
        }

        fun cancelMembershipCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): CancelMembershipFragment.Callbacks {
            return accountViewModelProducer.get().cancelMembershipCallbacks()
        }

        fun membershipDetailsCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): MembershipDetailsFragment.Callbacks {
            return accountViewModelProducer.get().membershipDetailsCallbacks()
        }

        fun switchMembershipCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): SwitchMembershipFragment.Callbacks {
            return accountViewModelProducer.get().switchMembershipCallbacks()
        }

        fun deviceMembershipCallbacks(
            accountViewModelProducer: Producer<AccountViewModel>
        ): DeviceMembershipFragment.Callbacks {
            return accountViewModelProducer.get().deviceMembershipCallbacks()
        }

        /**
         * Returns the same object typed as Fragment, for code that asks only for a plain Fragment.
         */
        fun asFragment(accountFragment: ManageAccountFragment): Fragment {
            return accountFragment
        }

        /**
         * Uses the child manager, so fragments added through it are nested under
         * ManageAccountFragment rather than attached to the activity.
         */
        fun fragmentManagerOf(
            accountFragment: ManageAccountFragment
        ): FragmentManager {
            return accountFragment.childFragmentManager
        }

        /**
         * API provides [AccountViewModel] from the fragment's view model store.
         */
        fun viewModelProducer(
            fragment: ManageAccountFragment,
            provider: Provider<AccountViewModel>
        ): Producer<AccountViewModel> = object : Producer<AccountViewModel> {

            // Built once for each Producer object and tied to the fragment's ViewModelStore, which
            // keeps the created view model across repeated get() calls.
            private val fragmentViewModelProvider =
                ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Passes only when modelClass is AccountViewModel or a subclass of it; the
                        // instance itself always comes from provider.
                        if (AccountViewModel::class.java.isAssignableFrom(modelClass)) {
                            val viewModel = provider.get()!!
                            val bundleRestorable =
                                viewModel as? BundleRestorable

                            if (bundleRestorable != null) {
                                // restore receives a null Bundle, so the new view model starts
                                // with no saved state from here.
                                val savedViewModelState: Bundle? = null
                                bundleRestorable.restore(savedViewModelState)
                            }
                            val clearable =
                                viewModel as? Clearable

                            // clear runs once on the new instance before it is handed back, and
                            // only if the view model implements Clearable.
                            clearable?.clear()

                            // An unchecked cast; the isAssignableFrom check above limits it to
                            // AccountViewModel types.
                            return viewModel as T
                        }
                        // Any other requested class fails here, and the message names both the
                        // requested class and the supported one.
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${AccountViewModel::class}")
                    }

                    // Requests that carry CreationExtras go to ViewModelFactories.create, which
                    // receives this factory, the class and the extras.
                    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                        return ViewModelFactories.create(this, modelClass, extras)
                    }
                })

            // On the first call the factory above creates the view model. Later calls return the
            // instance held in the store until that store is cleared.
            override fun get() = fragmentViewModelProvider.get(AccountViewModel::class.java)
        }
    }

    abstract fun manageAmazonSheet(): ManageAmazonSheetFragment

    abstract fun manageMembershipSheet(): ManageMembershipSheetFragment

    abstract fun tierSelectionFragment(): TierSelectionFragment

    abstract fun membershipDetailsFragment(): MembershipDetailsFragment

    abstract fun termSelectionSheetFragment(): TermSelectionSheetFragment

    abstract fun cancelMembershipFragment(): CancelMembershipFragment

    /**
     * Takes the AccountGate, which accountGate() above can build.
     */
    abstract fun accountGatingFactory(accountGate: AccountGate): AccountGatingFactory

    abstract fun deviceMembershipFragment(): DeviceMembershipFragment

    abstract fun switchMembershipFragment(): SwitchMembershipFragment
}
