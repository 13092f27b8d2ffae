/*
 * Reads the manage-plan view model arguments from a fragment's argument bundle under the key
 * boundViewModelParameter.
 */
package com.calmevan.virtualcoach.plans.manageplan

import o.czb

internal interface VirtualCoachManagePlanFragmentModule {
    companion object ArgsExtractor {
        /**
         * requireArguments throws when the fragment has no bundle, and requireNotNull throws when
         * the lookup returns null.
         */
        fun extractArgs(fragment: VirtualCoachManagePlanFragment): VirtualCoachManagePlanViewModel.VirtualCoachManagePlanArgs {
            return requireNotNull(
                czb.a(
                    fragment.requireArguments(),
                    "boundViewModelParameter",
                    VirtualCoachManagePlanViewModel.VirtualCoachManagePlanArgs::class.java
                )
            ) as VirtualCoachManagePlanViewModel.VirtualCoachManagePlanArgs
        }
    }
}
