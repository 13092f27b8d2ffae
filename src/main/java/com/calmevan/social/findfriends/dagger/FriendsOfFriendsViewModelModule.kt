package com.calmevan.social.findfriends.dagger

import com.calmevan.preferences.digital.SettingsRepository
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsFragment
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsViewModel
import common.BoundProvider
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ClickFollowUserHelper
import app.FindFriendsAnalyticsHelper
import app.FriendsOfFriendsHelper
import app.ProfileNavigator
import app.SocialDiagnosticsReporter
import app.UserPresentationRepository
import o.DispatcherProvider

/**
 * The friends-of-friends screen's view model binding, in Dagger's form (FriendsOfFriendsFragmentModule
 * is another version's): the view model takes the fragment's child fragment manager, gets the
 * fragment's arguments and is initialized once.
 */
@Module
object FriendsOfFriendsViewModelModule {
    @Provides
    fun provideViewModel(
        fragment: FriendsOfFriendsFragment,
        settingsRepository: SettingsRepository,
        dispatchers: DispatcherProvider,
        findFriendsAnalyticsHelper: FindFriendsAnalyticsHelper,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        friendsOfFriendsHelper: FriendsOfFriendsHelper,
        userPresentationRepository: UserPresentationRepository,
        clickFollowUserHelper: ClickFollowUserHelper,
        profileNavigator: ProfileNavigator
    ) = FriendsOfFriendsViewModel(
        settingsRepository, dispatchers, fragment.childFragmentManager, findFriendsAnalyticsHelper,
        socialDiagnosticsReporter, friendsOfFriendsHelper, userPresentationRepository, clickFollowUserHelper,
        profileNavigator
    )

    @Provides
    fun provideBoundViewModel(
        fragment: FriendsOfFriendsFragment,
        provider: Provider<FriendsOfFriendsViewModel>
    ): BoundProvider<FriendsOfFriendsViewModel> {
        val resolver = ViewModelResolver(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(FriendsOfFriendsViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${FriendsOfFriendsViewModel::class}"
                }
                val viewModel = provider.get()
                viewModel.setArguments(fragment.arguments)
                viewModel.initialize()
                return viewModel as T
            }
        })
        return BoundProvider { resolver.resolve(FriendsOfFriendsViewModel::class.java) }
    }
}
