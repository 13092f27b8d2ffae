/*
 * Drives a two-tier paywall: it keeps the chosen tier and billing period in a state flow, rebuilds
 * a PaywallUiState with one card per tier on each change, and sends button presses to the
 * navigator and analytics. onPaywallViewed must run first, because it seeds the selection from the
 * parameter's recommended or initial tier; before that, selectTier and selectPeriod leave the
 * state null and the UI flow emits nothing. Prices, badges and deals all come from the parameter's
 * tierOffers. Exit handling and the exit option sent to analytics both branch on flowType.
 */
package o

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TierSelectionPaywallViewModel @Inject constructor(private val fragment: SimplifiedTierSelectionPaywallFragment.Navigator, private val tracker: PaywallAnalytics, private val subscriptionResolver: PromoEligibilityChecker, private val priceFormatter: PriceFormatter) : ParameterViewModel<SimplifiedTierSelectionPaywallParameter>(), PaywallViewedListener {
   /**
    * Stays null until resetSelection seeds it; the updaters below use compareAndSet retry loops so
    * that concurrent changes are not lost.
    */
   private val selectionState: MutableStateFlow<ViewStateCollector?> = MutableStateFlow(null)
   /**
    * filterNotNull hides the unseeded state. StateFlow already skips values equal to the current
    * one, and distinctUntilChanged also drops rebuilt UI states equal to the last one emitted.
    */
   private val viewStateFlow: Flow<PaywallUiState> = selectionState
      .filterNotNull()
      .map { buildUiState(it) }
      .distinctUntilChanged()

   val flowOfTiers: Flow<PaywallUiState>
      get() {
         return this.viewStateFlow
      }

   /**
    * Read from the parameter on every access rather than cached.
    */
   val flowType: PaywallFlowType
      get() {
         return this.requireParameter().flowType
      }

   fun isOnboardingOrRecommendedFlow(): Boolean {
      // The when is an expression with no else, so adding a PaywallFlowType value forces a
      // decision here.
      val result: Boolean = when (this.flowType) {
         PaywallFlowType.RegularMembershipGatingFlow,
         PaywallFlowType.BottomNavigationTab -> false
         PaywallFlowType.RecommendedTiersPaywall,
         PaywallFlowType.OnboardingFlowWithNoExit,
         PaywallFlowType.RegularOnboardingFlow -> true
      }

      return result
   }

   override fun onPaywallViewed() {
      // Runs on every view, so coming back to the paywall discards earlier tier and period
      // choices. The event then reports the starting tier, not anything the user picked.
      this.resetSelection()
      val tracker: PaywallAnalytics = this.tracker
      val initialTier: MembershipTier = this.selectionMode().initialTier
      val hasFreeTrial: Boolean = OfferChecks.hasFreeTrial(this.requireParameter().tierOffers)
      val source: NavigationSource = this.requireParameter().source
      val exitOption: PaywallExitOption.Standard = this.exitOptionFor(this.flowType)
      tracker.trackPaywallViewed(hasFreeTrial, source, this.requireParameter().trackingInfo, null, exitOption as PaywallExitOption, initialTier)
   }

   private fun resetSelection() {
      // The new value does not depend on the current one, so the loop acts as an overwrite. It
      // always resets to monthly billing.
      val initialTier: MembershipTier = this.selectionMode().initialTier

      var current: ViewStateCollector?
      do {
         current = this.selectionState.value
      } while (!this.selectionState.compareAndSet(current, ViewStateCollector(initialTier, BillingPeriod.Monthly, initialTier)))

   }

   /**
    * Both cards share state.period, and exactly one card is selected. For example, (AppPlus,
    * Yearly) gives an unselected AppOne card with yearly prices, a selected AppPlus card, a null
    * promo and the AppPlus yearly deal.
    */
   private fun buildUiState(state: ViewStateCollector): PaywallUiState {
      val deal: InitialDeal = this.initialDeal(state)
      val promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo? = this.eligiblePromo(state)
      val appOnePeriod: BillingPeriod = state.period
      val selectedTier: MembershipTier = state.tier
      val appOne: MembershipTier = MembershipTier.AppOne
      val appOneSelected: Boolean
      if (selectedTier == appOne) {
         appOneSelected = true
      } else {
         appOneSelected = false
      }

      val appOneCard: TierCardUiModel = this.tierCard(appOne, appOnePeriod, appOneSelected)
      val appPlusPeriod: BillingPeriod = state.period
      val appPlus: MembershipTier = MembershipTier.AppPlus
      val appPlusSelected: Boolean
      if (state.tier == appPlus) {
         appPlusSelected = true
      } else {
         appPlusSelected = false
      }

      val appPlusCard: TierCardUiModel = this.tierCard(appPlus, appPlusPeriod, appPlusSelected)
      return PaywallUiState(appOneCard, appPlusCard, promo, deal)
   }

   private fun initialDeal(state: ViewStateCollector): InitialDeal {
      return this.requireParameter().tierOffers.offerFor(state.tier).plans.planFor(state.period).initialDeal
   }

   // The promo is only looked up for monthly billing.
   private fun eligiblePromo(state: ViewStateCollector): InitialDeal.FreeTrial.TwoMonthsNewYearPromo? {
      // Any result other than Eligible gives null. For monthly billing, the checker is called
      // again on every rebuild, including tier-only changes.
      return when (state.period) {
         BillingPeriod.Monthly -> {
            val eligibility: PromoEligibility = this.subscriptionResolver.check(PromoRequests.from(this.requireParameter().tierOffers))
            (eligibility as? PromoEligibility.Eligible)?.promo
         }
         BillingPeriod.Yearly -> null
      }
   }

   private fun tierCard(tier: MembershipTier, period: BillingPeriod, selected: Boolean): TierCardUiModel {
      // Monthly breakdown text is only set for yearly billing, and promo text is only set when the
      // plan's deal is the promo.
      val monthlyPrice: String? = this.monthlyPriceText(tier, period)
      val price: String = this.priceText(tier, period)
      val promoPrice: String? = this.promoPriceText(tier, period)
      val badge: TierBadge = this.badgeFor(tier)

      return TierCardUiModel(tier, selected, price, monthlyPrice, promoPrice, badge)
   }

   fun selectTier(tier: MembershipTier) {
      // Before seeding, compareAndSet(null, null) succeeds, so the state stays null. The loop
      // retries if another update lands between the read and the set.
      var current: ViewStateCollector?
      var updated: ViewStateCollector?
      do {
         current = this.selectionState.value
         if (current != null) {
            updated = current.copy(tier = tier)
         } else {
            updated = null
         }
      } while (!this.selectionState.compareAndSet(current, updated))

   }

   fun selectPeriod(period: BillingPeriod) {
      // Only period changes. For example, (AppOne, Monthly) becomes (AppOne, Yearly), and tier and
      // initialTier are kept.
      var current: ViewStateCollector?
      var updated: ViewStateCollector?
      do {
         current = this.selectionState.value
         if (current != null) {
            updated = current.copy(period = period)
         } else {
            updated = null
         }
      } while (!this.selectionState.compareAndSet(current, updated))

   }

   fun onExitClicked() {
      // The branches line up with exitOptionFor: Close flows purchase and then close, the Back
      // flow goes back, and None flows ignore the click.
      when (this.flowType) {
         PaywallFlowType.RegularMembershipGatingFlow,
         PaywallFlowType.RegularOnboardingFlow -> {
            // If the state is still null, no purchase starts, but the fragment closes anyway.
            this.confirmSelection()
            this.fragment.close()
         }
         PaywallFlowType.RecommendedTiersPaywall -> this.fragment.goBack()
         PaywallFlowType.BottomNavigationTab,
         PaywallFlowType.OnboardingFlowWithNoExit -> Unit
      }

   }

   fun onCompareTiersClicked() {
      // Tracking is skipped while nothing is selected, but navigation still happens.
      this.trackCompareTiersClicked()
      this.fragment.openTierComparison()
   }

   private fun confirmSelection() {
      val state: ViewStateCollector? = this.selectionState.value
      if (state != null) {
         this.trackTierSelected(state)
         this.fragment.startPurchase(ProductIds.of(state.tier, state.period))
      }

   }

   private fun trackCompareTiersClicked() {
      // Returns without tracking while the selection is unseeded.
      val tier: MembershipTier = this.selectionState.value?.tier ?: return
      this.tracker.trackCompareTiersClicked(this.requireParameter().source, this.requireParameter().trackingInfo, tier)
   }

   fun onPromoDetailsClicked(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
      this.fragment.showPromoDetails(promo)
   }

   private fun trackTierSelected(state: ViewStateCollector) {
      this.tracker.trackTierSelected(state.tier, state.period, this.initialDeal(state), this.requireParameter().source, this.requireParameter().trackingInfo)
   }

   private fun monthlyPriceText(tier: MembershipTier, period: BillingPeriod): String? {
      val text: String?
      when (period) {
         BillingPeriod.Monthly -> text = null
         // The yearly plan's per-month figure is shown as secondary text next to the yearly price.
         BillingPeriod.Yearly -> text = this.requireParameter().tierOffers.offerFor(tier).plans.yearly.monthlyPrice
      }

      return text
   }

   private fun priceText(tier: MembershipTier, period: BillingPeriod): String {
      val text: String
      // Reads the appOne and appPlus accessors directly instead of offerFor. Since the when must
      // assign text, each tier and period pair is covered.
      when (tier) {
         MembershipTier.AppPlus -> when (period) {
            BillingPeriod.Monthly -> text = this.requireParameter().tierOffers.appPlus.plans.monthly.price
            BillingPeriod.Yearly -> text = this.requireParameter().tierOffers.appPlus.plans.yearly.price
         }
         MembershipTier.AppOne -> when (period) {
            BillingPeriod.Monthly -> text = this.requireParameter().tierOffers.appOne.plans.monthly.price
            BillingPeriod.Yearly -> text = this.requireParameter().tierOffers.appOne.plans.yearly.price
         }
      }

      return text
   }

   private fun badgeFor(tier: MembershipTier): TierBadge {
      // In Recommended mode, only the recommended tier gets a badge. In Default mode, AppPlus
      // always shows FULL_APP_ACCESS, whatever the initial tier is.
      val mode: TierSelectionMode = this.selectionMode()
      val badge: TierBadge
      when (mode) {
         is TierSelectionMode.Recommended -> {
            if (tier == mode.recommendedTier) {
               badge = TierBadge.RECOMMENDED_FOR_YOU
            } else {
               badge = TierBadge.NONE
            }
         }
         is TierSelectionMode.Default -> when (tier) {
            MembershipTier.AppPlus -> badge = TierBadge.FULL_APP_ACCESS
            MembershipTier.AppOne -> badge = TierBadge.NONE
         }
      }

      return badge
   }

   private fun selectionMode(): TierSelectionMode {
      // recommendedTier takes priority over initialTier. With both null, the result is
      // Default(AppPlus). This is recomputed from the parameter on each call.
      val recommendedTier: MembershipTier? = this.requireParameter().recommendedTier
      val mode: TierSelectionMode
      if (recommendedTier != null) {
         mode = TierSelectionMode.Recommended(recommendedTier)
      } else {
         val initialTier: MembershipTier? = this.requireParameter().initialTier
         mode = TierSelectionMode.Default(
            if (initialTier != null) initialTier else DEFAULT_TIER
         )
      }

      return mode
   }

   private fun promoPriceText(tier: MembershipTier, period: BillingPeriod): String? {
      val deal: InitialDeal = this.requireParameter().tierOffers.offerFor(tier).plans.planFor(period).initialDeal
      // Plans whose deal is any other type get no promo price.
      val promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo = deal as? InitialDeal.FreeTrial.TwoMonthsNewYearPromo ?: return null

      return this.priceFormatter.format(promo.promoPrice.amount, promo.promoPrice.currencyCode)
   }

   fun onLearnMoreClicked() {
      this.fragment.openLearnMore()
   }

   fun onBackClicked() {
      this.fragment.goBack()
   }

   fun trackLearnMoreClicked() {
      this.tracker.trackLearnMoreClicked(this.requireParameter().source, this.requireParameter().trackingInfo)
   }

   /**
    * Close is used where onExitClicked purchases and closes, Back where it goes back, and None
    * where it ignores the click.
    */
   private fun exitOptionFor(flowType: PaywallFlowType): PaywallExitOption.Standard {
      val option: PaywallExitOption.Standard
      when (flowType) {
         PaywallFlowType.RegularMembershipGatingFlow -> option = PaywallExitOption.Close
         PaywallFlowType.BottomNavigationTab -> option = PaywallExitOption.None
         PaywallFlowType.RecommendedTiersPaywall -> option = PaywallExitOption.Back
         PaywallFlowType.OnboardingFlowWithNoExit -> option = PaywallExitOption.None
         PaywallFlowType.RegularOnboardingFlow -> option = PaywallExitOption.Close
      }

      return option
   }

   /**
    * Kept as a data class so that copy() and equality-based StateFlow conflation work on it.
    */
   private data class ViewStateCollector(
      val tier: MembershipTier,
      val period: BillingPeriod,
      val initialTier: MembershipTier?
   )

   companion object {
      /**
       * Used only when the parameter gives neither a recommended nor an initial tier.
       */
      private val DEFAULT_TIER: MembershipTier = MembershipTier.AppPlus
   }
}
