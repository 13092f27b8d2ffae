/*
 * Declares the membership gating screen's view model, which holds a presenter for the
 * limited-or-exclusive class sheet and defines a closed set of modals the screen can show.
 */
package com.calmevan.membership.gating

import android.os.Parcelable
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import common.BaseViewModel
import common.ViewModelContract
import kotlinx.parcelize.Parcelize

class MembershipGatingFragmentViewModel :
    BaseViewModel<MembershipGatingFragmentViewModel.Parameter>, ViewModelContract {

    private val classSheetPresenter: ContainsLimitedOrExclusiveClassSheetFragment.Presenter

    // Modal that the gating screen can show; parcelable so it can be passed as state.
    sealed interface GatingModal : Parcelable {
        @Parcelize
        data object ManageMembership : GatingModal

        @Parcelize
        data object RecommendedTier : GatingModal

        @Parcelize
        data object LimitedNewYearPromo : GatingModal
    }
}
