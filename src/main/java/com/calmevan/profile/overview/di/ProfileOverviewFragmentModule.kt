/*
 * Dagger module that supplies ProfileOverviewArgs by reading the parcelable stored under
 * "profile_overview_args" in the injected fragment's arguments bundle.
 */
package com.calmevan.profile.overview.di

import com.calmevan.profile.overview.ProfileOverviewArgs
import com.calmevan.profile.overview.ProfileOverviewFragment
import o.BundleArgumentReader2
import dagger.Module
import dagger.Provides

@Module
interface ProfileOverviewFragmentModule {

    @Module
    companion object ArgsProvider {
        @Provides
        fun provideArgs(fragment: ProfileOverviewFragment): ProfileOverviewArgs {
            // requireNotNull throws IllegalArgumentException when the bundle lacks this entry, so
            // injection fails at once instead of passing null on.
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
