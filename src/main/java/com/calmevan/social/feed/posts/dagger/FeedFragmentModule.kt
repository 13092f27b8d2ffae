/*
 * Wires the dependency graph for the feed posts screen. It registers injectors for the dialog and
 * list fragments the feed can open. The feed view model is reached through a bound provider, which
 * resolves it against the feed fragment using a factory that fills the new instance from the
 * fragment's arguments. The reaction list's actions are taken from that view model. Team-facing
 * interfaces get fixed implementations with constant values. Navigators come from wrapper objects,
 * and one dialog launch helper is made for each request and result type pair.
 */
package com.calmevan.social.feed.posts.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.profile.overview.ProfileOverviewNavigator
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.confirmationmodal.ConfirmationModalNavigator
import com.calmevan.social.confirmationmodal.models.ConfirmationModalData
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.feed.posts.FeedPostsFragment
import com.calmevan.social.feed.posts.FeedPostsViewModel
import com.calmevan.social.feed.posts.dialog.FlagContentDialogData
import com.calmevan.social.findfriends.find.FindFriendsFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationViewModel
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import o.DigitalToggleRepository
import o.FlagContentActions
import o.InstanceProvider
import o.TeamImmutables
import o.TeamMetricsSource
import o.TeamStatisticsSource
import o.TeamSubscriptionSource
import o.TeamCommentSource
import o.ToastCreator
import o.ErrorResources
import o.ManagedViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import o.TeamAnalyticsPropertiesProvider
import o.ConfirmationModalHandler
import o.DefaultTeamDelegate
import o.DigitalToggleRepositoryImpl
import o.DefaultTeamStatisticsSource
import o.DefaultTeamMetricsSource
import o.NoOpTeamAnalyticsPropertiesProvider
import o.ConfirmationDialogWrapper
import o.DialogWrapper
import o.DialogNavigator
import o.SharedPostsStoreContainer
import o.DialogLaunchHelper
import o.ProfileOverviewContract
import o.TeamDataState
import app.ViewIds

/**
 * Abstract module whose contributed injectors let each listed fragment type be member-injected;
 * concrete bindings live in the companion object.
 */
@Module
abstract class FeedFragmentModule {
    @ContributesAndroidInjector
    abstract fun provideFindFriendsFragment(): FindFriendsFragment

    @ContributesAndroidInjector
    abstract fun provideContentDeletionConfirmationFragment(): ContentDeletionConfirmationFragment

    @ContributesAndroidInjector
    abstract fun provideFlagContentFragment(): FlagContentFragment

    @ContributesAndroidInjector
    abstract fun provideContentModerationModalFragment(): ContentModerationModalFragment

    @ContributesAndroidInjector
    abstract fun provideTeamPostReactionListFragment(): TeamPostReactionListFragment

    @ContributesAndroidInjector
    abstract fun provideConfirmationModalFragment(): ConfirmationModalFragment

    /**
     * Annotated as a module itself so its provider methods can be called without an instance of
     * the outer abstract class.
     */
    @Module
    companion object Providers {
        @Provides
        fun createFeedPostsViewModelProvider(
            fragment: FeedPostsFragment,
            provider: InstanceProvider<FeedPostsViewModel>
        ): BoundViewModelProvider<FeedPostsViewModel> {
            // The factory captures the fragment's current arguments, which may be null, and passes
            // them to every view model it creates.
            val viewModelFactory = ViewModelFactory(provider, fragment.arguments)
            return FeedPostsBoundViewModel(viewModelResolver = ViewModelResolver(fragment, viewModelFactory))
        }

        /**
         * No scope annotation, so each request for this helper type builds a new instance; the
         * same holds for the other helper providers here.
         */
        @Provides
        fun createFlagContentLauncher(): DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result> {
            return DialogLaunchHelper()
        }

        @Provides
        fun createContentDeletionLauncher(): DialogLaunchHelper<ContentDeletionConfirmationViewModel.Parameter, ContentDeletionConfirmationFragment.Result> {
            return DialogLaunchHelper()
        }

        /**
         * Because the helper binding is unscoped, the launcher is given its own helper instance,
         * not one shared with other injection sites.
         */
        @Provides
        fun provideFlagContentDialogLauncher(flagContentDialogLaunchHelper: DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result>): FlagContentActions {
            return FlagContentDialogLauncher(flagContentDialogLaunchHelper)
        }

        /**
         * Both overloads have empty bodies, so any toast requested through this binding is
         * dropped.
         */
        @Provides
        fun provideNoOpToaster() = object : ToastCreator {
            override fun show(message: String, toastStyle: ErrorResources, longDuration: Boolean) {
            }

            override fun show(message: Int, toastStyle: ErrorResources, longDuration: Boolean) {
            }
        }

        @Provides
        fun provideChildFragmentManager(fragment: FeedPostsFragment): FragmentManager {
            return fragment.childFragmentManager
        }

        /**
         * Bound as a plain unqualified Int, so any Int injected from this graph receives this
         * container id.
         */
        @Provides
        fun provideFeedNavigatorContainerId(): Int = ViewIds.feed_navigator_fragment_container_view

        @Provides
        fun provideNoOpNavigator(): TeamAnalyticsPropertiesProvider {
            return NoOpTeamAnalyticsPropertiesProvider()
        }

        @Provides
        fun provideTeamPostsState(teamImmutables: TeamImmutables): TeamSubscriptionSource {
            return TeamStateHolder(teamImmutables)
        }

        @Provides
        fun provideTeamSettings(teamImmutables: TeamImmutables): TeamCommentSource {
            return TeamSettings2(teamImmutables)
        }

        /**
         * Calling get() immediately means the lazily held navigator is created as soon as this
         * contract is requested.
         */
        @Provides
        fun provideProfileOverviewNavigator(profileOverviewNavigator: dagger.Lazy<ProfileOverviewNavigator>): ProfileOverviewContract {
            return profileOverviewNavigator.get()
        }

        @Provides
        fun provideConfirmationModalRouter(confirmationModalNavigator: ConfirmationModalNavigator): ConfirmationModalHandler {
            return ConfirmationModalHandler(confirmationModalNavigator)
        }

        @Provides
        fun provideConfirmationModalNavigator(confirmationDialogWrapper: ConfirmationDialogWrapper): ConfirmationModalNavigator {
            return confirmationDialogWrapper.navigator
        }

        @Provides
        fun provideDialogNavigator(wrapper: DialogWrapper): DialogNavigator {
            return wrapper.navigator
        }

        @Provides
        fun createConfirmationModalLauncher(): DialogLaunchHelper<ConfirmationModalData, ConfirmationModalFragment.ConfirmationResult> {
            return DialogLaunchHelper()
        }

        /**
         * Team id and user id are read once at construction, and all other values are fixed.
         * Because the binding is unscoped, each injection gets its own holder and state flow.
         */
        private class TeamStateHolder(teamImmutables: TeamImmutables) : TeamSubscriptionSource {
            private val teamId = teamImmutables.getTeamId()
            private val userId = teamImmutables.getUserId()
            /**
             * Emits the single colour BLUE and then completes.
             */
            private val teamColorFlow = flowOf(TeamColor.BLUE)
            /**
             * Starts with no team. It is returned as a mutable flow, so callers holding this
             * instance can replace the value.
             */
            private val stateFlow = MutableStateFlow(
                TeamDataState(
                    team = null
                )
            )
            /**
             * Emits false once, so consumers always see this source as disabled.
             */
            private val enabledFlow = flowOf(false)
            override fun setPostId(postId: String) {
                // Do nothing.
            }

            override fun clearSubscription() {
                // Do nothing.
            }

            override fun colorFlow(): Flow<TeamColor> = teamColorFlow
            override fun state(): MutableStateFlow<TeamDataState> {
                return stateFlow
            }

            override fun enabled(): Flow<Boolean> {
                return enabledFlow
            }

            override fun getTeamId(): String {
                return teamId
            }

            override fun getUserId(): String {
                return userId
            }
        }

        /**
         * Only carries the team id taken from the immutables when it is built.
         */
        private class TeamSettings2(teamImmutables: TeamImmutables) : TeamCommentSource {
            private val teamId: String = teamImmutables.getTeamId()
            override fun getTeamId(): String {
                return teamId
            }
        }

        @Provides
        fun provideDigitalToggleRepository(digitalToggleRepository: DigitalToggleRepository): DigitalToggleRepositoryImpl {
            return DigitalToggleRepositoryImpl(digitalToggleRepository)
        }

        @Provides
        fun provideDefaultSettings(): TeamStatisticsSource {
            return DefaultTeamStatisticsSource()
        }

        @Provides
        fun provideTeamCache(): TeamMetricsSource {
            return DefaultTeamMetricsSource()
        }

        /**
         * Calls get() on the bound provider, so providing these actions resolves the feed view
         * model at that moment and hands out its fragment bridge.
         */
        @Provides
        fun provideReactionListFactory(boundViewModel: BoundViewModelProvider<FeedPostsViewModel>): TeamPostReactionListFragment.Actions {
            return boundViewModel.get().fragmentBridge
        }

        /**
         * Adapts the flag-content actions interface to the dialog launch helper by packing the
         * arguments into one request object.
         */
        private class FlagContentDialogLauncher(private val launchHelper: DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result>) : FlagContentActions {
            override suspend fun launch(
                userId: String?,
                teamId: String?,
                post: WhatToFlag.Post,
                user: FlagContentUserInfo,
                deleteOnly: Boolean
            ): FlagContentFragment.Result {
                val request = FlagContentDialogData(
                    userId = userId,
                    teamId = teamId,
                    post = post,
                    user = user,
                    deleteOnly = deleteOnly
                )
                // NotFlagged is passed to the helper as the second argument, next to the request.
                val errorResult = FlagContentFragment.Result.NotFlagged
                return launchHelper.launch(request, errorResult)
            }
        }

        @Provides
        fun provideSharedPostsStore(sharedPostsStoreContainer: SharedPostsStoreContainer): DefaultTeamDelegate {
            return sharedPostsStoreContainer.sharedState
        }

        /**
         * The requested class must be FeedPostsViewModel or a subclass of it. For example, asking
         * for FeedPostsViewModel passes the check, while any unrelated view model class throws.
         */
        private class ViewModelFactory(
            val provider: InstanceProvider<FeedPostsViewModel>,
            val bundle: Bundle?
        ) : ViewModelFactory2 {
            override fun <T : ManagedViewModel> create(modelClass: Class<T>): T {
                if (!FeedPostsViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${FeedPostsViewModel::class}")
                }
                // The unchecked cast relies on the check above. Arguments are set before clear()
                // runs, and each step only happens if the instance implements that interface.
                @Suppress("UNCHECKED_CAST")
                return (provider.get() as T).also {
                    (it as? BaseViewModel)?.setArguments(bundle)
                    (it as? Clearable)?.clear()
                }
            }
        }

        /**
         * Keeps no instance itself and defers to the resolver on every get() call.
         */
        private class FeedPostsBoundViewModel(val viewModelResolver: ViewModelResolver) :
            BoundViewModelProvider<FeedPostsViewModel> {
            override fun get(): FeedPostsViewModel {
                return viewModelResolver.resolve(FeedPostsViewModel::class.java)
            }
        }
    }
}
