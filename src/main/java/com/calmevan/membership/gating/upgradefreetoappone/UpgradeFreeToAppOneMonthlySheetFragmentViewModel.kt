/*
 * Backs a sheet offering a monthly upgrade from the free tier to App One. loadUpgradeState reports
 * a gate, builds an upgrade action from the parameter, and publishes it with the price through a
 * state flow that emits nothing before that call. The click handlers pass straight to the sheet's
 * callbacks.
 */
package com.calmevan.membership.gating.upgradefreetoappone

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleArgument
import javax.inject.Inject as InjectedConstructor
import shared.Loadable
import shared.UpgradeAction
import shared.UpgradeActionFactory
import shared.UpgradeGate

class UpgradeFreeToAppOneMonthlySheetFragmentViewModel @InjectedConstructor constructor(
        private val listener: UpgradeFreeToAppOneMonthlySheetFragment.UpgradeSheetCallbacks,
        private val actionFactory: UpgradeActionFactory,
        private val gate: UpgradeGate
) : BaseViewModel<UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Parameter>(), Loadable {

    /**
     * Starts null so no state exists before loading; each load replaces the value.
     */
    private val mutableState = MutableStateFlow<UpgradeState?>(null)
    private val filteredState = mutableState.filterNotNull()

    // Reports the gate, then publishes the price together with the upgrade action.
    override fun loadUpgradeState() {
        reportAppOneGate()
        val action = actionFactory.createAction(
                UpgradeActionFactory.UpgradeType.FREE_TO_APP_ONE_MONTHLY_UPGRADE,
                parameter.index,
                parameter.disciplines
        )
        // Set after the gate report, so a collector never sees state before the gate is shown.
        mutableState.value = UpgradeState(parameter.price, action)
    }

    private fun reportAppOneGate() {
        gate.showGate(APP_ONE_GATE, "Upgrade to Acme App One for more classes and features", parameter.source)
    }

    fun onUpgradeClicked() = listener.onConfirm()
    fun onMaybeLaterClicked() = listener.onCancel()
    fun onDismissClicked() = listener.onDismiss()

    /**
     * Nulls are dropped, so collectors receive nothing until loadUpgradeState has run.
     */
    val state: Flow<UpgradeState> = filteredState

    data class UpgradeState(
            val price: InitialDealWithPrice,
            val action: UpgradeAction
    )

    /**
     * Parcelable so it can travel in a Bundle; index and disciplines go to the action factory,
     * source to the gate report.
     */
    @Parcelize
    data class Parameter(
            val price: InitialDealWithPrice,
            val disciplines: List<FitnessDiscipline>,
            val index: Int,
            val source: NavigationSource
    ) : BundleArgument

    companion object {
        /**
         * Gate name sent to showGate with the sheet's message.
         */
        private const val APP_ONE_GATE = "App One Gate"
    }
}
