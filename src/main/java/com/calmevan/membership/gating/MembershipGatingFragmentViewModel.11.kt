/*
 * Passes its Parameter up to ParameterizedViewModel, holds a config for the limited-or-exclusive
 * class sheet, and declares three parcelable singleton modal kinds.
 */
package com.calmevan.membership.gating

import android.os.Parcelable
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import o.FeedItemWorkoutClassView
import common.ParameterizedViewModel
import kotlinx.parcelize.Parcelize

class MembershipGatingFragmentViewModel(
    parameter: Parameter,
    private val exclusiveClassSheet: ContainsLimitedOrExclusiveClassSheetFragment.SheetConfig,
) : ParameterizedViewModel<MembershipGatingFragmentViewModel.Parameter>(parameter),
    FeedItemWorkoutClassView {

    /**
     * Because this interface is not sealed, a when over GatingModal needs an else branch; being
     * Parcelable lets any modal value be stored in a Bundle.
     */
    interface GatingModal : Parcelable {
        /**
         * As a data object, each modal compares equal by type and prints its own name.
         */
        @Parcelize
        data object TermSelection : GatingModal

        @Parcelize
        data object SimplifiedTierSelection : GatingModal

        @Parcelize
        data object RemainingWorkouts : GatingModal
    }
}
