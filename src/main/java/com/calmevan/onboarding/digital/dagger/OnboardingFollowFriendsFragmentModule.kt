/*
 * Builds the follow-friends onboarding fragment's view model access in two layers. The provider
 * method captures the fragment's arguments in a factory, gives the factory and the fragment to a
 * ViewModelResolver, and returns a small wrapper around that resolver. Callers only ever hold the
 * wrapper. The view model is pulled from the Provider inside the factory's create, which also
 * hands the captured arguments to the view model and registers it for clearing.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import com.calmevan.onboarding.digital.followfriends.FollowFriendsViewModel
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragment
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class OnboardingFollowFriendsFragmentModule {

    init {
        StringDecoder.decode(2097376225635456341L)
    }

    @Module
    companion object FollowFriendsFragmentProviders {

        init {
            StringDecoder.decode(2097376225635456341L)
            StringDecoder.decode(2561318623100625134L)
            StringDecoder.decode(2561318623100625134L)
        }

        @Provides
        fun provideFollowFriendsViewModel(
            fragment: OnboardingFollowFriendsFragment,
            provider: Provider<FollowFriendsViewModel>
        ): BoundViewModelProvider<FollowFriendsViewModel> {
            // The arguments Bundle may be null; it is captured at injection time and passed
            // unchanged to onAttach.
            val factory = FollowFriendsViewModelFactory(provider, fragment.arguments)
            return FollowFriendsViewModelLazy(ViewModelResolver(fragment, factory))
        }

        /**
         * Holds only the resolver and no instance of its own; each get forwards the class token,
         * so any reuse of a view model is decided by ViewModelResolver and not here.
         */
        private class FollowFriendsViewModelLazy(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<FollowFriendsViewModel> {

            init {
                StringDecoder.decode(-1048711671887542507L)
            }

            override fun get(): FollowFriendsViewModel = resolver.get(FollowFriendsViewModel::class.java)
        }

        private class FollowFriendsViewModelFactory(
            private val provider: Provider<FollowFriendsViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(-5074903344762588357L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only the follow-friends view model class or a subclass passes, for example a
                // request for ViewModel::class.java throws IllegalStateException with both class
                // names in the message.
                if (!FollowFriendsViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${FollowFriendsViewModel::class}"
                    )
                }
                // The cast to T is unchecked because of erasure, so the guard above is what ties T
                // to this view model; the two safe casts then apply onAttach and clearOnDestroy
                // only when the matching interface is present.
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T
                (viewModel as? BaseViewModel)?.onAttach(arguments)
                (viewModel as? Clearable)?.clearOnDestroy()
                return viewModel
            }
        }
    }
}
