/*
 * Keeps the paywall's chosen tier and billing period in one state flow and turns each change into
 * two plan cards for display. selectTier and selectPeriod each replace one field of that state.
 * The state flow maps every snapshot to a SelectionInfo holding an App card and an AppPlus card,
 * both built for the shared period, with only the chosen tier's card marked selected. Card texts
 * come from getParameter(). reportSelection, dismiss and cancelPlan forward to the injected
 * callbacks.
 */
package o

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PaywallViewModel @InjectConstructor constructor(
    private val callbacks: SimplifiedTierSelectionPaywallFragment.Callbacks,
) : ParameterizedViewModel<SimplifiedTierSelectionPaywallParameter>() {
    private data class PaywallState(
        val tier: Tier,
        val period: BillingPeriod
    )

    /**
     * The first emission selects the AppPlus card with monthly texts, so neither card has a title.
     */
    private val initialState =
        PaywallState(
            tier = Tier.AppPlus,
            period = BillingPeriod.Monthly
        )

    private val mutableState: MutableStateFlow<PaywallState> = MutableStateFlow(initialState)

    /**
     * MutableStateFlow already skips an equal PaywallState, such as re-selecting the current tier,
     * and distinctUntilChanged also drops a SelectionInfo equal to the previous one.
     */
    val state: Flow<SelectionInfo> =
        mutableState
            .map { buildInfo(it) }
            .distinctUntilChanged()

    /**
     * Example: state (App, Annually) yields a selected App card and an unselected AppPlus card,
     * both with annual titles and subtitles.
     */
    private fun buildInfo(state: PaywallState): SelectionInfo {
        val appFeature =
            buildFeature(
                tier = Tier.App,
                billingPeriod = state.period,
                selectionState = state.tier == Tier.App
            )
        val plusFeature =
            buildFeature(
                tier = Tier.AppPlus,
                billingPeriod = state.period,
                selectionState = state.tier == Tier.AppPlus
            )

        return SelectionInfo(
            appFeature,
            plusFeature
        )
    }

    private fun buildFeature(
        tier: Tier,
        billingPeriod: BillingPeriod,
        selectionState: Boolean
    ) = with(tier) {
        // with(tier) makes the tier the argument, while the period is the receiver of the
        // extension calls.
        val title = billingPeriod.titleOf(this)
        val subtitle = billingPeriod.subtitleOf(this)
        // Arguments are positional, with subtitle before title.
        PlanFeature(
            this,
            selectionState,
            subtitle,
            title
        )
    }

    // Only annual plans carry a title.
    private fun BillingPeriod.titleOf(tier: Tier): String? = when (this) {
        BillingPeriod.Annually -> when (tier) {
            Tier.AppPlus -> getParameter().appPlusAnnualTitle()
            Tier.App -> getParameter().appAnnualTitle()
        }
        BillingPeriod.Monthly -> null
    }

    /**
     * Unlike the title, every tier and period pair has a subtitle, so the result is never null.
     */
    private fun BillingPeriod.subtitleOf(tier: Tier): String = when (tier) {
        Tier.AppPlus -> when (this) {
            BillingPeriod.Annually -> getParameter().appPlusAnnualSubtitle()
            BillingPeriod.Monthly -> getParameter().appPlusMonthlySubtitle()
        }
        Tier.App -> when (this) {
            BillingPeriod.Annually -> getParameter().appAnnualSubtitle()
            BillingPeriod.Monthly -> getParameter().appMonthlySubtitle()
        }
    }

    fun selectTier(tier: Tier) {
        // update applies the copy atomically, so a concurrent selectPeriod is not overwritten.
        mutableState.update { it.copy(tier = tier) }
    }

    fun selectPeriod(billingPeriod: BillingPeriod) {
        mutableState.update { it.copy(period = billingPeriod) }
    }

    fun dismiss() {
        callbacks.onDismiss()
    }

    fun cancelPlan() {
        callbacks.onCancelPlan()
    }

    fun reportSelection() {
        // Reads the state at call time, not the last SelectionInfo collected by the screen.
        mutableState.value.also {
            val product = SelectedPlan.from(it.tier, it.period)
            callbacks.onPlanSelected(product)
        }
    }
}
