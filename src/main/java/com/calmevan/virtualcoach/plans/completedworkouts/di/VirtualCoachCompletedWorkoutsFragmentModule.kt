/*
 * Reads the completed-workouts arguments from the modal fragment's arguments bundle, where they
 * are stored under the key completed_workouts_args.
 */
package com.calmevan.virtualcoach.plans.completedworkouts.di

import com.calmevan.virtualcoach.common.nav.args.CompletedWorkoutsArgs
import com.calmevan.virtualcoach.plans.completedworkouts.VirtualCoachCompletedWorkoutsModalFragment
import o.BundleArgumentReader2

interface VirtualCoachCompletedWorkoutsFragmentModule {

    companion object CompletedWorkoutsArgsProvider {
        fun readArgs(fragment: VirtualCoachCompletedWorkoutsModalFragment): CompletedWorkoutsArgs {
            // Fails fast: requireArguments throws IllegalStateException when the fragment has no
            // bundle, and requireNotNull throws IllegalArgumentException when the reader returns
            // null for the key.
            return requireNotNull(BundleArgumentReader2.read(fragment.requireArguments(), "completed_workouts_args", CompletedWorkoutsArgs::class.java))
        }
    }
}
