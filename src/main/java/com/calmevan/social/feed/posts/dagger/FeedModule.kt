/*
 * Supplies the team immutables for the feed from the fragment's required arguments, keeping only
 * the user id.
 */
package com.calmevan.social.feed.posts.dagger

import com.calmevan.social.feed.posts.FeedPostsFragment
import com.calmevan.social.feed.posts.FeedPostsViewModel
import dagger.Module
import dagger.Provides
import o.BundleArgumentReader
import o.TeamImmutables
import o.FeedTeamImmutables

@Module
class FeedModule {
    @Provides
    fun provideFeedParameter(fragment: FeedPostsFragment): TeamImmutables {
        // requireArguments throws if the fragment has no bundle. A bundle without a parameter
        // under this key gives null, which becomes an IllegalStateException.
        val parameter = BundleArgumentReader.read<FeedPostsViewModel.Parameter?>(
            fragment.requireArguments(),
            "boundViewModelParameter",
            FeedPostsViewModel.Parameter::class.java
        ) ?: throw IllegalStateException("FeedViewModel.Parameter expected, but not found")

        return FeedTeamImmutables(userId = parameter.userId)
    }
}
