/*
 * A Dagger module that gives the reaction list fragment a BoundViewModelProvider for its view
 * model. Its factory accepts only the reaction list view model class. It takes a new instance from
 * the ValueProvider, binds the fragment arguments to it and calls onInitialized, in that order.
 * The returned provider forwards every get to a ViewModelResolver built from the fragment and this
 * factory. The arguments are read once, at injection time, so the fragment must already carry
 * them.
 */
package com.calmevan.social.team.post.reactionlist.dagger

import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import dagger.Module
import dagger.Provides
import common.StartHooks as Clearable
import shared.LifecycleViewModel
import support.StringDecoder
import shared.ValueProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import o.StringConcat as MessageFormatter

@Module
internal abstract class TeamPostReactionListFragmentModule {

    init {
        StringDecoder.decode(7136378969438174221L)
    }

    @Module
    companion object Providers {
        init {
            StringDecoder.decode(7136378969438174221L)
            StringDecoder.decode(-3471248217588017650L)
            StringDecoder.decode(-3471248217588017650L)
        }

        @Provides
        fun provideViewModel(
            fragment: TeamPostReactionListFragment,
            provider: ValueProvider<TeamPostReactionListViewModel>,
        ): BoundViewModelProvider<TeamPostReactionListViewModel> {
            // Captured once, when the provider is built; arguments attached to the fragment after
            // injection never reach the view model.
            val arguments = fragment.arguments
            // Builds the view model from the provider, then hands it the fragment arguments and initializes it
            val factory = object : ViewModelFactory {
                init {
                    StringDecoder.decode(5284271939231746967L)
                }

                override fun <T : LifecycleViewModel> create(modelClass: Class<T>): T {
                    // Rejects any class this view model is not assignable to. For example, a
                    // request for an unrelated view model class ends in an IllegalStateException
                    // whose message names both classes.
                    if (!TeamPostReactionListViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            MessageFormatter.concat(
                                "Cannot process request for ",
                                modelClass,
                                ", this factory only supports ",
                                TeamPostReactionListViewModel::class,
                            ),
                        )
                    }
                    // A new instance is taken from the provider only when create runs. Arguments
                    // are bound before onInitialized because onInitialized reads the parameter.
                    val viewModel = provider.get() as LifecycleViewModel
                    (viewModel as? BaseViewModel<*>)?.bindArguments(arguments)
                    (viewModel as? Clearable)?.onInitialized()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            // The resolver is built from the fragment and the factory above.
            val viewModelResolver = ViewModelResolver(fragment, factory)
            return object : BoundViewModelProvider<TeamPostReactionListViewModel> {
                init {
                    StringDecoder.decode(-340305877754793923L)
                }

                // Each call asks the resolver for the reaction list view model class.
                override fun get(): TeamPostReactionListViewModel {
                    return viewModelResolver.get(TeamPostReactionListViewModel::class.java)
                }
            }
        }
    }
}
