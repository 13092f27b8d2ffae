/*
 * Supplies the new team post fragment's graph: team analytics properties read from the fragment's
 * arguments, the analytics provider built on them, the view model provider, the parent
 * FragmentManager and an EmptyTeamState. The view model is made the same way as in the guidelines
 * module. A factory takes it from the injected Provider, processes the fragment's arguments and
 * calls onClear when it is Clearable, and the bound provider resolves it on each get.
 */
package com.calmevan.social.team.posts.create.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.BoundViewModelProvider
import o.BundleArgumentReader
import common.Clearable
import o.EmptyTeamState
import o.TeamAnalyticsProperties
import o.TeamAnalyticsPropertiesProvider
import o.TeamAnalyticsPropertiesProviderImpl
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import javax.inject.Named

@Module
abstract class CreateNewTeamPostFragmentModule {

    companion object {
        /**
         * Reads the Parameter stored under boundViewModelParameter. requireArguments throws when
         * the fragment has no arguments, and checkNotNull throws IllegalStateException with the
         * message below when the Parameter or its teamContext is null. The team id and the
         * analytics block's name, active member count and role are then copied into
         * TeamAnalyticsProperties.
         */
        @Provides @Named("team_analytics_local")
        fun provideAnalyticsProperties(fragment: CreateNewTeamPostFragment) =
            BundleArgumentReader.read(
                fragment.requireArguments(),
                "boundViewModelParameter",
                CreateNewTeamPostViewModel.Parameter::class.java
            )
                ?.teamContext
                .let { checkNotNull(it) { "VM params expected, but not found" } }
                .let { context ->
                    TeamAnalyticsProperties(
                        context.teamId,
                        context.analytics.teamName,
                        context.analytics.activeMemberCount,
                        context.analytics.teamRole
                    )
                }

        /**
         * The Named qualifier ties this to the properties built from this fragment's arguments.
         */
        @Provides
        fun provideAnalytics(@Named("team_analytics_local") properties: TeamAnalyticsProperties): TeamAnalyticsPropertiesProvider =
            TeamAnalyticsPropertiesProviderImpl(properties)

        @Provides
        fun provideViewModel(
            fragment: CreateNewTeamPostFragment,
            viewModel: Provider<CreateNewTeamPostViewModel>
        ): BoundViewModelProvider<CreateNewTeamPostViewModel> =
            ViewModelResolver(
                fragment,
                ViewModelFactory(
                    viewModel,
                    fragment.arguments
                )
            ).let { ResolvingViewModelProvider(it) }

        @Provides fun getFragmentManager(fragment: CreateNewTeamPostFragment): FragmentManager {
            return fragment.parentFragmentManager
        }

        /**
         * Gives any injection point in this graph an EmptyTeamState built from 0.
         */
        @Provides fun provideDefaults(): EmptyTeamState = EmptyTeamState(0)

        private class ViewModelFactory(
            private val viewModel: Provider<CreateNewTeamPostViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory2 {
            // Only the view model class or a subclass is accepted; anything else throws
            // IllegalStateException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (CreateNewTeamPostViewModel::class.java.isAssignableFrom(modelClass)) {
                    // always use provided model
                    @Suppress("UNCHECKED_CAST")
                    return (viewModel.get() as T).apply {
                        (this as? BaseViewModel<*>)?.processArguments(arguments)
                        (this as? Clearable)?.onClear()
                    }
                } else throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${CreateNewTeamPostViewModel::class}")
            }
        }

        private class ResolvingViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<CreateNewTeamPostViewModel> {
            override fun get(): CreateNewTeamPostViewModel =
                resolver.resolve(CreateNewTeamPostViewModel::class.java)
        }
    }
}
