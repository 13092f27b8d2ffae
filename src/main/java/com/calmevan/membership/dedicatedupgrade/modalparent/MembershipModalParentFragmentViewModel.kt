package com.calmevan.membership.dedicatedupgrade.modalparent

import android.os.Parcelable
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The view model of the modal that hosts the dedicated-upgrade sheets (the tier comparison and
 * the limited promo, both contributed beside it): its parameter names the sheet to show and that
 * sheet's own parameter.
 */
class MembershipModalParentFragmentViewModel @Inject constructor() :
    BaseViewModel<MembershipModalParentFragmentViewModel.Parameter>() {

    sealed class Parameter : Parcelable {
        @Parcelize
        data class TierComparison(val sheet: TierComparisonSheetFragmentViewModel.Parameter) : Parameter()

        @Parcelize
        data class LimitedPromo(val sheet: LimitedPromoSheetFragmentViewModel.Parameter) : Parameter()
    }
}
