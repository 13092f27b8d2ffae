/*
 * Bottom-sheet view model for a limited promotion: the promo from the parameter is held in a
 * nullable state flow and exposed as a flow that emits nothing until onPromoVisible runs. That
 * call records the visibility with the tracker first and then publishes the promo. Dismissing and
 * opening the deal go straight to the navigator.
 */
package com.calmevan.membership.gating.limitedpromo

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import shared.BottomSheetViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter
import javax.inject.Inject as InjectConstructor
import shared.LimitedPromoSheetListener
import shared.PromoInitialDealFormatter
import shared.TwoMonthsPromoTracker

class LimitedPromoSheetFragmentViewModel @InjectConstructor constructor(
    private val navigator: LimitedPromoSheetFragment.Navigator,
    private val tracker: TwoMonthsPromoTracker,
    private val formatter: PromoInitialDealFormatter,
) : BottomSheetViewModel<LimitedPromoSheetFragmentViewModel.Parameter>(), LimitedPromoSheetListener {
    /**
     * Starts as null so that collectors of promo see nothing until the sheet reports it is
     * visible.
     */
    private val promoState = MutableStateFlow<InitialDeal.FreeTrial.TwoMonthsNewYearPromo?>(null)
    val promo: Flow<InitialDeal.FreeTrial.TwoMonthsNewYearPromo> = promoState.asStateFlow().filterNotNull()

    override fun onPromoVisible() {
        // This runs on every call, before the promo is set, so each visibility is tracked even
        // though setting an equal value again does not make the state flow re-emit.
        getPurchaseDetailsMap()
        promoState.value = parameter.promo
    }

    // Records that the promo was shown, with its description and price details.
    private fun getPurchaseDetailsMap() {
        // The promo id is a fixed string, and the details map comes only from the base deal of the
        // promo.
        tracker.recordPromoVisible(
            promoId = "New Year Promo",
            detailsMap = formatter.generateDescriptionAndPriceMap(parameter.promo.base),
            source = parameter.source,
        )
    }

    fun onDismiss() {
        navigator.dismiss()
    }

    fun onOpenDeal() {
        navigator.openDeal()
    }

    companion object

    /**
     * Parameter for LimitedPromoSheetFragmentViewModel
     *
     * @property source The source for the promotion
     * @property promo The initial deal
     */
    @Parcelize
    data class Parameter(
        val source: NavigationSource,
        val promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo,
        val showBanner: Boolean,
    ) : BundleParameter {
        override fun toString(): String =
            "Parameter(findIgnoreUnknownProperties=$source, BuiltInFictitiousFunctionClassFactory=$promo, setIconSize=$showBanner)"
    }
}
