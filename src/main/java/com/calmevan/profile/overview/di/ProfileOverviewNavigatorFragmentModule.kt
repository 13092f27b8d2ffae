/*
 * Dagger module for the navigator fragment that reads the ProfileOverviewArgs parcelable under
 * "profile_overview_navigator_args" from the fragment's arguments and binds it under that same
 * name. Its companion also offers the navigator's container view id and the fragment's child
 * FragmentManager.
 */
package com.calmevan.profile.overview.di

import androidx.fragment.app.FragmentManager
import com.calmevan.profile.overview.ProfileOverviewArgs
import com.calmevan.profile.overview.ProfileOverviewNavigatorFragment
import o.BundleArgumentReader2
import dagger.Module
import dagger.Provides
import javax.inject.Named as NamedQualifier
import com.calmevan.profile.overview.R.id as OverviewResourceIds

@Module
interface ProfileOverviewNavigatorFragmentModule {

    @Module
    companion object ArgsProvider {

        @Provides
        @NamedQualifier("profile_overview_navigator_args")
        fun provideArgs(fragment: ProfileOverviewNavigatorFragment): ProfileOverviewArgs {
            return requireNotNull(
                BundleArgumentReader2.getParcelable(
                    fragment.requireArguments(),
                    "profile_overview_navigator_args",
                    ProfileOverviewArgs::class.java,
                ),
            )
        }

        fun provideContainerId(): Int =
            OverviewResourceIds.profile_overview_navigator_container

        /**
         * The child manager scopes any fragments it hosts to this navigator fragment's lifecycle.
         */
        fun provideChildFragmentManager(fragment: ProfileOverviewNavigatorFragment): FragmentManager =
            fragment.childFragmentManager
    }
}
