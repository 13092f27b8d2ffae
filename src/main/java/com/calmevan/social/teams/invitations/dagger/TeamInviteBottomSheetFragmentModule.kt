package com.calmevan.social.teams.invitations.dagger

import android.os.Bundle
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragment
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import common.Initializable
import common.ArgumentsAware
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BoundProvider
import shared.ValueProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
internal abstract class TeamInviteBottomSheetFragmentModule  {

    // The content moderation modal shown from this sheet is injected by the activity's injector
    // (SocialTeamsInjectorsModule contributes it, with its module): Dagger allows one injector per
    // type along a graph's path.

    @Module
    companion object {
        /**
         * Gives bindings in this graph the sheet's child fragment manager, not the activity's.
         */
        @Provides
        fun provideChildFragmentManager(fragment: TeamInviteBottomSheetFragment) = fragment.childFragmentManager

        @Provides
        fun provideViewModel(fragment: TeamInviteBottomSheetFragment, provider: ValueProvider<TeamInviteBottomSheetFragmentViewModel>): BoundProvider<TeamInviteBottomSheetFragmentViewModel> {
            // The bundle is read once, when this provider is built, and reused for every view
            // model the factory creates.
            val arguments = fragment.arguments
            val resolver = ViewModelResolver(fragment, BoundViewModelFactory(provider, arguments))
            return object : BoundProvider<TeamInviteBottomSheetFragmentViewModel> {
                override fun get(): TeamInviteBottomSheetFragmentViewModel =
                    resolver.resolve(TeamInviteBottomSheetFragmentViewModel::class.java)
            }
        }

        internal class BoundViewModelFactory(val provider: ValueProvider<TeamInviteBottomSheetFragmentViewModel>, val bundle: Bundle?) : ViewModelFactory {
            override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                // Arguments are applied before initialize(), so initialization can already read the
                // start parameter. Any other view model class is refused with
                // IllegalStateException.
                return if (TeamInviteBottomSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    (provider.get() as T).also {
                        (it as? ArgumentsAware)?.applyArguments(bundle)
                        (it as? Initializable)?.initialize()
                    }
                } else {
                    throw IllegalStateException("Cannot process request for ${modelClass}, this factory only supports ${TeamInviteBottomSheetFragmentViewModel::class}")
                }
            }
        }
    }
}
