/*
 * Supplies the dependencies of the feed post details screen: the companion's functions build
 * result launchers, confirmation modal pieces, a result navigator and a view model provider.
 * Several team sources are filled with no-op or fixed values. The fragment and a Provider of
 * FeedPostDetailsViewModel feed ViewModelFactory, which ViewModelResolver uses behind
 * ViewModelProviderImpl, and the resolved view model in turn supplies the reaction list actions.
 * The ids from provideTeamImmutables flow into TeamIdHolder and TeamPostStore. Flagging runs
 * through FlagContentLauncher, which wraps the launcher that provideFlagContentLauncher creates.
 */
package com.calmevan.social.feed.post.details.dagger

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.confirmationmodal.ConfirmationModalNavigator
import com.calmevan.social.confirmationmodal.models.ConfirmationModalData
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.feed.post.details.FeedPostDetailsFragment
import com.calmevan.social.feed.post.details.FeedPostDetailsViewModel
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationViewModel
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.team.post.details.PostDetailsState
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

import androidx.lifecycle.ViewModel as BaseViewModel
import common.BoundViewModelProvider
import common.BreadcrumbsHelper
import common.Clearable
import common.ConfirmationModalHandler
import common.ConfirmationDialogWrapper
import common.DefaultTeamDelegate
import common.DigitalToggleAdapter
import common.DigitalToggleRepository
import common.ErrorResources
import common.FlagContentHandler
import common.FragmentResultHelper
import common.NoOpTeamAnalyticsPropertiesProvider
import common.NoOpTeamMetricsSource
import common.NoOpTeamStatisticsSource
import common.PendingState
import common.Provider
import common.ResultLauncher
import common.ResultNavigator
import common.SharedPostsStoreContainer
import support.StringDecoder
import common.TeamAnalyticsPropertiesProvider
import common.TeamCommentSource
import common.TeamImmutables
import common.TeamMetricsSource
import common.TeamStatisticsSource
import common.TeamSubscriptionSource
import common.ToastCreator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import common.WrapperComponent
import common.WrapperDependency

/**
 * Only the companion's functions have bodies here. Being abstract, the class leaves its two
 * fragment members to a subclass.
 */
abstract class FeedPostDetailsFragmentModule {

    init {
        StringDecoder.decode(-5343230340879574088L)
    }

    abstract fun teamPostReactionListFragment(): TeamPostReactionListFragment

    abstract fun flagContentFragment(): FlagContentFragment

    /**
     * A named companion, so all the provider functions and nested implementations can be reached
     * without an instance of the abstract module.
     */
    companion object Providers {

        init {
            StringDecoder.decode(-5343230340879574088L)
            StringDecoder.decode(-9102259898647882010L)
            StringDecoder.decode(-9102259898647882010L)
        }

        /**
         * Builds no store itself and hands out whatever the container's store property returns.
         */
        fun provideSharedPostsStore(
            sharedPostsStoreContainer: SharedPostsStoreContainer
        ): DefaultTeamDelegate = sharedPostsStoreContainer.store

        /**
         * Creates a new launcher on each call. provideFlagContentHandler takes this same launcher
         * type and wraps it in FlagContentLauncher.
         */
        fun provideFlagContentLauncher(): ResultLauncher<FlagContentDialogData, FlagContentFragment.Result> = ResultLauncher()

        fun provideContentDeletionConfirmationLauncher():
            ResultLauncher<ContentDeletionConfirmationViewModel.Parameter, ContentDeletionConfirmationFragment.Result> =
            ResultLauncher()

        fun provideConfirmationModalLauncher(): ResultLauncher<ConfirmationModalData, ConfirmationModalFragment.ConfirmationResult> =
            ResultLauncher()

        /**
         * Reads the navigator from the dialog wrapper. Both provideConfirmationModalPresenter and
         * provideResultNavigator consume this navigator type.
         */
        fun provideConfirmationModalNavigator(
            confirmationDialogWrapper: ConfirmationDialogWrapper
        ): ConfirmationModalNavigator = confirmationDialogWrapper.confirmationModalNavigator

        fun provideConfirmationModalPresenter(
            confirmationModalNavigator: ConfirmationModalNavigator
        ): ConfirmationModalHandler = ConfirmationModalHandler(
            confirmationModalNavigator
        )

        /**
         * Lets callers flag content through the FlagContentHandler interface without touching the
         * launcher directly.
         */
        fun provideFlagContentHandler(
            flagContentDialogLaunchHelper: ResultLauncher<FlagContentDialogData, FlagContentFragment.Result>
        ): FlagContentHandler = FlagContentLauncher(flagContentDialogLaunchHelper)

        // This binding always throws.
        fun provideWrapperComponent(
            wrapper: WrapperDependency
        ): WrapperComponent = throw NullPointerException()

        /**
         * Fragment.childFragmentManager throws IllegalStateException if the fragment is not yet
         * attached to a host, so this must be resolved after attachment.
         */
        fun provideChildFragmentManager(fragment: FeedPostDetailsFragment): FragmentManager = fragment.childFragmentManager

        /**
         * The reaction list fragment receives its actions from the details view model, so this
         * resolves the view model first.
         */
        fun provideReactionListArgs(boundViewModel: FeedPostDetailsViewModel): TeamPostReactionListFragment.Actions =
            boundViewModel.reactionListActions

        /**
         * The return type is inferred, so this binds DigitalToggleAdapter itself rather than an
         * interface.
         */
        fun provideDigitalToggle(digitalToggleRepository: DigitalToggleRepository) = DigitalToggleAdapter(
            digitalToggleRepository
        )

        fun provideDefaultRepository(): TeamAnalyticsPropertiesProvider = NoOpTeamAnalyticsPropertiesProvider()

        fun provideToastPresenter(): ToastCreator = NoOpToastPresenter()

        fun provideTeamMetricsSource(): TeamMetricsSource = NoOpTeamMetricsSource()

        fun provideTeamStatisticsSource(): TeamStatisticsSource = NoOpTeamStatisticsSource()

        /**
         * Returns a fresh state object on each call, so any sharing depends on how often the graph
         * calls this.
         */
        fun provideTeamPostDetailsState(): PostDetailsState = PostDetailsState()

        /**
         * The team id comes from whichever TeamImmutables is passed in; with provideTeamImmutables
         * that is EmptyTeamImmutables.
         */
        fun provideTeamIdHolder(teamImmutables: TeamImmutables): TeamCommentSource = TeamIdHolder(teamImmutables)

        fun provideTeamImmutables(): TeamImmutables = EmptyTeamImmutables()

        /**
         * Both toast methods have empty bodies, so any message sent here is dropped.
         */
        class NoOpToastPresenter : ToastCreator {

            init {
                StringDecoder.decode(3864833132722549454L)
            }

            override fun showToastRes(
                messageRes: Int,
                toastStyle: ErrorResources,
                requestFocus: Boolean
            ) {
            }

            override fun showToast(message: String, toastStyle: ErrorResources, requestFocus: Boolean) {}
        }

        /**
         * Both ids are fixed at construction and never change.
         */
        class EmptyTeamImmutables : TeamImmutables {

            init {
                StringDecoder.decode(-6890096818459364116L)
            }

            override val teamId: String = ""
            override val userId: String = ""
        }

        /**
         * Copies teamId once during construction; later reads do not go back to the source object.
         */
        class TeamIdHolder(teamImmutables: TeamImmutables) : TeamCommentSource {

            init {
                StringDecoder.decode(-819195045647723831L)
            }

            override val teamId: String = teamImmutables.teamId
        }

        fun provideTeamStateHolder(teamImmutables: TeamImmutables): TeamSubscriptionSource =
            TeamPostStore(teamImmutables)

        /**
         * Fragment.parentFragmentManager throws IllegalStateException when the fragment is not
         * associated with a fragment manager. The navigator therefore needs an added fragment, and
         * it is given both managers.
         */
        fun provideResultNavigator(
            fragment: FeedPostDetailsFragment,
            fragmentResultHelper: FragmentResultHelper,
            bugsnagBreadcrumbsHelper: BreadcrumbsHelper,
            confirmationModalNavigator: ConfirmationModalNavigator
        ): ResultNavigator = ResultNavigator(
            parentFragmentManager = fragment.parentFragmentManager,
            childFragmentManager = fragment.childFragmentManager,
            fragmentResultHelper = fragmentResultHelper,
            breadcrumbs = bugsnagBreadcrumbsHelper,
            confirmationModalNavigator = confirmationModalNavigator
        )

        /**
         * fragment.arguments is read once, when this provider runs, and may be null. The factory
         * carries that Bundle into every view model it creates.
         */
        fun provideViewModelProvider(
            fragment: FeedPostDetailsFragment,
            provider: Provider<FeedPostDetailsViewModel>
        ): BoundViewModelProvider<FeedPostDetailsViewModel> = ViewModelProviderImpl(
            ViewModelResolver(
                fragment,
                ViewModelFactory(provider, fragment.arguments)
            )
        )

        class ViewModelProviderImpl(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<FeedPostDetailsViewModel> {

            init {
                StringDecoder.decode(3013908169605167166L)
            }

            // Each get asks the resolver for the FeedPostDetailsViewModel class. The resolver was
            // built with the fragment and ViewModelFactory, so creation, when it happens, goes
            // through that factory.
            override fun get(): FeedPostDetailsViewModel = resolver.resolve(FeedPostDetailsViewModel::class.java)
        }

        /**
         * The ids are copied from the immutables at construction. selectTeam and reset have empty
         * bodies, so neither call changes them.
         */
        class TeamPostStore(
            teamImmutables: TeamImmutables
        ) : TeamSubscriptionSource {

            init {
                StringDecoder.decode(-4726554740990403384L)
            }

            override val teamId: String = teamImmutables.teamId
            override val userId: String = teamImmutables.userId
            /**
             * Emits TeamColor.BLUE once and then completes; flagging likewise emits false once.
             */
            override val teamColor: Flow<TeamColor> = flowOf(TeamColor.BLUE)
            /**
             * Starts as PendingState(null). It is the only mutable member, and nothing in this
             * class writes to it.
             */
            override val pendingState = MutableStateFlow(PendingState(null))
            override val flagging: Flow<Boolean> = flowOf(false)

            override fun selectTeam(teamId: String) {}

            override fun reset() {}
        }

        class FlagContentLauncher(
            private val launcher: ResultLauncher<FlagContentDialogData, FlagContentFragment.Result>
        ) : FlagContentHandler {

            init {
                StringDecoder.decode(-7304254731235633105L)
            }

            /**
             * Narrows the target to WhatToFlag.Post, although FlagContentDialogData accepts any
             * WhatToFlag. contentWillBeDeleted is renamed to willContentBeDeletedAfterFlagging.
             */
            override suspend fun flagContent(
                userId: String,
                teamId: String,
                whatToFlag: WhatToFlag.Post,
                userInfo: FlagContentUserInfo,
                contentWillBeDeleted: Boolean
            ): FlagContentFragment.Result {
                // Suspends until the launcher returns a result, with NotFlagged passed as the
                // default result.
                return launcher.launch(
                    data = FlagContentDialogData(
                        userId = userId,
                        teamId = teamId,
                        whatToFlag = whatToFlag,
                        userInfo = userInfo,
                        willContentBeDeletedAfterFlagging = contentWillBeDeleted
                    ),
                    defaultResult = FlagContentFragment.Result.NotFlagged
                )
            }
        }

        class ViewModelFactory(
            private val provider: Provider<FeedPostDetailsViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory2 {

            init {
                StringDecoder.decode(2521348752921243806L)
            }

            /**
             * isAssignableFrom accepts FeedPostDetailsViewModel itself or its subclasses. For
             * example, a request for FeedPostDetailsViewModel passes, while any unrelated
             * ViewModel class throws IllegalStateException naming both classes.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (!FeedPostDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${FeedPostDetailsViewModel::class}"
                    )
                }

                // Every create call pulls a new instance from the provider and casts it,
                // unchecked, to the requested type.
                val viewModel: T = provider.get() as T
                (viewModel as? BaseViewModel)?.initWithArguments(arguments)
                (viewModel as? Clearable)?.clear()
                return viewModel
            }
        }
    }
}
