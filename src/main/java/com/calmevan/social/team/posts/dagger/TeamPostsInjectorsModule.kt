package com.calmevan.social.team.posts.dagger

import com.calmevan.social.team.posts.TeamPostsFragment
import common.TeamPostsRepository
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.TeamPostsRepositoryStandIn

/**
 * The team homepage's posts tab, injected under the homepage's team (its kept-out injector stands
 * in TeamHomepageFragmentModule, kept out), with the team posts' source (stand-in, fails).
 */
@Module(includes = [
    com.calmevan.social.team.post.details.dagger.TeamPostDetailsInjectorsModule::class,
])
abstract class TeamPostsInjectorsModule {

    @ContributesAndroidInjector(modules = [TeamPostsFragmentModule::class])
    abstract fun contributeTeamPostsFragment(): TeamPostsFragment

    @Binds
    abstract fun bindTeamPostsRepository(repository: TeamPostsRepositoryStandIn): TeamPostsRepository
}
