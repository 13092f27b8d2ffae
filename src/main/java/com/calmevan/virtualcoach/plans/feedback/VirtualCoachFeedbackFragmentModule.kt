/*
 * Pulls the feedback view model's Args out of the fragment's arguments bundle, where they are
 * stored under the FEEDBACK_ARGS key.
 */
package com.calmevan.virtualcoach.plans.feedback

import o.BundleArgumentReader

interface VirtualCoachFeedbackFragmentModule {

    companion object FeedbackArgsProvider {
        fun readArgs(fragment: VirtualCoachFeedbackFragment): VirtualCoachFeedbackViewModel.Args {
            // Throws if the fragment has no arguments or if nothing is read for the key, so a
            // missing argument fails right away.
            val feedbackArgs = requireNotNull(
                BundleArgumentReader.read(
                    fragment.requireArguments(),
                    "FEEDBACK_ARGS",
                    VirtualCoachFeedbackViewModel.Args::class.java
                )
            )
            return feedbackArgs
        }
    }
}
