package com.calmevan.social.team.post.details.dagger

import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.team.post.details.TeamPostDetailsFragment
import com.calmevan.social.team.post.details.TeamPostDetailsViewModel
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import common.BoundViewModelProvider
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import shared.TeamHomepageStore

/**
 * A team post's page, which the team homepage opens over itself, injected under the homepage's team
 * (with the team posts' source, a stand-in that fails). Its modules,
 * TeamPostDetailsFragmentModule and ...ForOverviewModule, are another version's (kept out).
 */
@Module
abstract class TeamPostDetailsInjectorsModule {

    @ContributesAndroidInjector(modules = [TeamPostDetailsFragmentBindings::class])
    abstract fun contributeTeamPostDetailsFragment(): TeamPostDetailsFragment

    /** A post's reaction list, which the page's reaction counts open in the homepage's child manager. */
    @ContributesAndroidInjector(modules = [
        com.calmevan.social.team.post.reactionlist.dagger.TeamPostReactionListFragmentModule::class,
        com.calmevan.social.team.post.reactionlist.dagger.TeamPostReactionListBindings::class,
        TeamPostReactionListFromPostPage::class,
    ])
    abstract fun contributeTeamPostReactionListFragment(): TeamPostReactionListFragment
}

/** The reaction list over the homepage: the homepage's team, and its actions on a post (by id) open that post's page. */
@Module
object TeamPostReactionListFromPostPage {
    @Provides
    fun provideTeamImmutables(store: TeamHomepageStore): shared.TeamImmutables = object : shared.TeamImmutables {
        override val teamId = store.teamId
        override val userId = store.userId
    }

    @Provides
    fun provideActions(navigator: TeamHomepageNavigator): TeamPostReactionListFragment.Actions = object : TeamPostReactionListFragment.Actions {
        override fun onAction(action: String, id: String) =
            navigator.openSubPage(TeamSubPageNavRequest.PostInPostsTab(id, TeamSubPageNavRequest.PostInPostsTab.SubPage.Details))
    }
}

/** The page's view model, made with the fragment's arguments (the post's parameter) and kept by the fragment. */
@Module
class TeamPostDetailsFragmentBindings {

    @Provides
    fun provideBoundViewModel(
        fragment: TeamPostDetailsFragment,
        provider: Provider<TeamPostDetailsViewModel>,
    ): BoundViewModelProvider<TeamPostDetailsViewModel> {
        val factory = object : ViewModelResolver.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Arguments go in before the view model starts, so its first load has the post's id.
                val viewModel = provider.get().also {
                    it.setArguments(fragment.arguments)
                    it.activate()
                }
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
        val resolver = ViewModelResolver(fragment, factory)
        return BoundViewModelProvider { resolver.resolve(TeamPostDetailsViewModel::class.java) }
    }
}
