/*
 * Wires the membership settings screen's dependencies: the settings fragment, its child fragments
 * and sheets, their listeners, and a purchases source. A single producer built from the settings
 * fragment yields its view model, and every child listener is taken from that view model, so the
 * child screens report back through it. The producer is built from the fragment's arguments and a
 * provider of the view model. The purchases source is assembled from its dependencies and handed
 * to the purchases subcomponent factory.
 */
package com.calmevan.membership.settings.dagger

import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.memberships.MembershipsFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import javax.inject.Provider
import common.AddEventTracker
import common.ConfigProvider
import common.ErrorMapper
import common.LibraryLoader
import common.MembershipPurchasesSource
import common.PurchasesSubcomponent
import common.Serializer
import o.ThrottlingProducer
import o.isGroupable
import o.setClassName

/**
 * The abstract members have no bodies here; they only declare which fragments and which
 * subcomponent this module makes available.
 */
public abstract class MembershipSettingsFragmentModule {

  abstract fun cancelMembershipFragment(): CancelMembershipFragment

  abstract fun switchMembershipFragment(): SwitchMembershipFragment

  abstract fun tierSelectionFragment(): TierSelectionFragment

  abstract fun tierFeaturesSheetFragment(): TierFeaturesSheetFragment

  abstract fun membershipDetailsFragment(): MembershipDetailsFragment

  abstract fun termSelectionSheetFragment(): TermSelectionSheetFragment

  abstract fun membershipsFragment(): MembershipsFragment

  /**
   * The source passed in here is the kind of object that createPurchasesSource below builds.
   */
  abstract fun purchasesSubcomponent(source: MembershipPurchasesSource): PurchasesSubcomponent

  abstract fun manageAmazonSheetFragment(): ManageAmazonSheetFragment

  abstract fun manageMembershipSheetFragment(): ManageMembershipSheetFragment

  companion object {

    /**
     * Builds the shared producer that every listener provider below depends on, so it must be
     * available before any of them.
     */
    fun viewModelProducer(
      fragment: MembershipSettingsFragment,
      viewModelLazy: Provider<MembershipSettingsFragmentViewModel>
    ): ThrottlingProducer<MembershipSettingsFragmentViewModel> {
      // The fragment's arguments may be null when none were set, and the factory receives that
      // value as is.
      val args = fragment.arguments
      // The arguments bundle is captured now, so if the fragment's arguments are replaced later,
      // this factory still holds the earlier bundle.
      val vmfactory = MembershipSettingsFragmentViewModelFactory(viewModelLazy, args)
      val vm = isGroupable(fragment, vmfactory)
      // The view model is looked up in the fragment's store only when first requested.
      return object : ThrottlingProducer<MembershipSettingsFragmentViewModel> {
        // Each get() call asks vm.values for the view model class again; the producer itself keeps
        // no instance.
        override fun get() = vm.values(MembershipSettingsFragmentViewModel::class.java)
      }
    }

    /**
     * Calls get() once when this provider runs and returns the listener from whatever view model
     * that call yields; every provider below follows the same pattern.
     */
    fun provideTierSelection(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): TierSelectionFragment.Listener =
      viewModelProducer.get().tierSelectionListener()

    fun provideTermSelection(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): TermSelectionSheetFragment.Listener =
      viewModelProducer.get().termSelectionListener()

    fun provideExclusiveClass(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): ExclusiveClassSheetFragment.Listener =
      viewModelProducer.get().exclusiveClassListener()

    /**
     * The cancel screen's callbacks go to the same view model as the other screens, so state they
     * change is shared through it.
     */
    fun provideCancelMembership(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): CancelMembershipFragment.Listener = viewModelProducer.get().cancelMembershipListener()

    fun provideTierFeatures(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): TierFeaturesSheetFragment.Listener =
      viewModelProducer.get().tierFeaturesListener()

    fun provideManageMembershipSheet(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): ManageMembershipSheetFragment.Listener =
      viewModelProducer.get().manageMembershipListener()

    fun provideManageAmazonSheet(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): ManageAmazonSheetFragment.Listener =
      viewModelProducer.get().manageAmazonListener()

    fun provideMembershipDetails(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): MembershipDetailsFragment.Listener =
      viewModelProducer.get().membershipDetailsListener()

    fun provideSwitchMembership(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): SwitchMembershipFragment.Listener =
      viewModelProducer.get().switchMembershipListener()

    /**
     * This is the last of the listener providers; none of them adds logic beyond asking the view
     * model for its listener.
     */
    fun provideMemberships(
      viewModelProducer: ThrottlingProducer<MembershipSettingsFragmentViewModel>
    ): MembershipsFragment.Listener = viewModelProducer.get().membershipsListener()

    /**
     * Exposes the settings fragment under the plain Fragment type for dependents that need only
     * that.
     */
    fun asFragment(fragment: MembershipSettingsFragment): Fragment = fragment

    /**
     * Returns the settings fragment's child fragment manager under the setClassName type, so child
     * fragments added through it follow this fragment's lifecycle.
     */
    fun childFragmentManager(fragment: MembershipSettingsFragment): setClassName {
      return fragment.childFragmentManager
    }

    /**
     * Passes each dependency to the MembershipPurchasesSource constructor by name, so the mapping
     * does not depend on the constructor's parameter order.
     */
    fun createPurchasesSource(
      client: MembershipInAppPurchasesClient,
      libraryLoader: LibraryLoader,
      inAppPurchasesConfig: Serializer,
      errorMapper: ErrorMapper,
      settingsProvider: ConfigProvider,
      transactionCache: AddEventTracker
    ): MembershipPurchasesSource {
      return MembershipPurchasesSource(
        client = client,
        libraryLoader = libraryLoader,
        inAppPurchasesConfig = inAppPurchasesConfig,
        errorMapper = errorMapper,
        settingsProvider = settingsProvider,
        transactionCache = transactionCache
      )
    }
  }
}
