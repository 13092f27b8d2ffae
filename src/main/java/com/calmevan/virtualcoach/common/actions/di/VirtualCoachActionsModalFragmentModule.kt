/*
 * Provides the actions modal's arguments to dependency injection.
 */
package com.calmevan.virtualcoach.common.actions.di

import com.calmevan.virtualcoach.common.actions.VirtualCoachActionsModalFragment
import com.calmevan.virtualcoach.common.nav.args.ActionsModalArgs

interface VirtualCoachActionsModalFragmentModule {
    companion object {
        /**
         * requireArguments throws when the fragment has no arguments, and a null read becomes an
         * IllegalArgumentException, so the result is never null.
         */
        fun provideArgs(fragment: VirtualCoachActionsModalFragment): ActionsModalArgs {
            return o.BundleArgumentReader.read(fragment.requireArguments(), "completed_workouts_args", ActionsModalArgs::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
