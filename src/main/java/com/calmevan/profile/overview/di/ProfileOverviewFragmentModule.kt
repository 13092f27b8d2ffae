package com.calmevan.profile.overview.di

import com.calmevan.profile.overview.ProfileOverviewArgs
import com.calmevan.profile.overview.ProfileOverviewFragment
import o.BundleArgumentReader2

interface ProfileOverviewFragmentModule {

    companion object ArgsProvider {
        /**
         * Throws if the fragment has no arguments bundle or the bundle lacks ProfileOverviewArgs
         * under this key.
         */
        fun provideArgs(fragment: ProfileOverviewFragment): ProfileOverviewArgs {
            return requireNotNull(
                BundleArgumentReader2.getParcelable(
                    fragment.requireArguments(),
                    "profile_overview_args",
                    ProfileOverviewArgs::class.java,
                ),
            )
        }
    }
}
