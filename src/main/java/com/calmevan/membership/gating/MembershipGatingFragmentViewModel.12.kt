/*
 * Declares the view model for a membership gating fragment: parcelable modal and launch-state
 * types that can travel through bundles, and late-set arguments for the limited-or-exclusive class
 * sheet.
 */
package com.calmevan.membership.gating

import android.os.Parcelable
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import common.BaseViewModel
import common.FragmentViewModelContract
import kotlinx.parcelize.Parcelize

class MembershipGatingFragmentViewModel : FragmentViewModelContract,
    BaseViewModel<MembershipGatingFragmentViewModel.Parameter>() {

    /**
     * Lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var sheetArgs: ContainsLimitedOrExclusiveClassSheetFragment.Args

    /**
     * Each data object is a singleton, so values compare equal by identity after parceling.
     */
    interface GatingModal : Parcelable {

        @Parcelize
        data object UpgradeFreeToAppOneMonthly : GatingModal

        @Parcelize
        data object UsingQuota : GatingModal
    }

    interface LaunchState : Parcelable {

        /**
         * Launch state for a collection that holds a limited or exclusive class of the given type.
         */
        @Parcelize
        data class CollectionWithLimitedOrExclusiveClass(
            val classType: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.ClassType,
        ) : LaunchState {

            /**
             * Replaces the generated data-class string, printing classType under the label
             * BuiltInFictitiousFunctionClassFactory.
             */
            override fun toString(): String =
                "CollectionWithLimitedOrExclusiveClass(BuiltInFictitiousFunctionClassFactory=$classType)"
        }
    }
}
