/*
 * Supplies the modal's arguments to injection by reading them from the fragment's argument bundle.
 */
package com.calmevan.virtualcoach.plans.markdayascomplete.di

import com.calmevan.virtualcoach.common.nav.args.MarkDayAsCompleteModalArgs
import com.calmevan.virtualcoach.plans.markdayascomplete.VirtualCoachMarkDayAsCompleteModalFragment
import o.BundleArgumentReader2

interface VirtualCoachMarkDayAsCompleteModalFragmentModule {

    companion object MarkDayAsCompleteArgsProvider {
        /**
         * requireArguments throws if the fragment has no bundle, and requireNotNull throws
         * IllegalArgumentException when the reader returns null, so injection fails at once
         * instead of passing null on.
         */
        fun provideArgs(fragment: VirtualCoachMarkDayAsCompleteModalFragment): MarkDayAsCompleteModalArgs =
            requireNotNull(
                BundleArgumentReader2.getParcelable(
                    fragment.requireArguments(),
                    "mark_day_as_complete_args",
                    MarkDayAsCompleteModalArgs::class.java
                )
            )
    }
}
