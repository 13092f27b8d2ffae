/*
 * Dagger wiring for the fullscreen profile. It declares injectors for the child fragments shown
 * inside it and binds ProfileScreenNavigator as ProfileNavigation. It also exposes the host's
 * child FragmentManager and container id, so child navigation lands in the same container the host
 * watches. provideViewModel builds a fragment-scoped ViewModelProvider whose factory takes a fresh
 * instance from the Provider, binds the fragment arguments to it and calls onCreated.
 * ResolvedViewModelProvider wraps that provider, so each get() goes through the fragment's
 * ViewModelStore.
 */
package com.calmevan.profile.fullscreen.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.profile.screen.ProfileScreenNavigator
import com.calmevan.profile.screen.overview.calendar.activeday.ActiveDayDetailFragment
import com.calmevan.social.connectcontacts.contacts.ContactsFragment
import com.calmevan.social.findfriends.find.FindFriendsFragment
import com.calmevan.social.findfriends.friendsoffriends.FriendsOfFriendsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import o.ProfileNavigation
import support.StringDecoder
import app.ViewIds
import unnamed.MessageFormatter as Formatter

@Module
internal abstract class FullscreenProfileFragmentModule {
    init {
        StringDecoder.load(-1772503775900875396L)
    }

    /**
     * Each ContributesAndroidInjector generates a subcomponent, letting these fragments be
     * injected with the bindings of this module.
     */
    @ContributesAndroidInjector
    abstract fun provideProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun provideActiveDayDetailFragment(): ActiveDayDetailFragment

    @ContributesAndroidInjector
    abstract fun provideFriendsOfFriendsFragment(): FriendsOfFriendsFragment

    @ContributesAndroidInjector
    abstract fun provideFollowingFragment(): FollowingFragment

    @ContributesAndroidInjector
    abstract fun provideFollowersFragment(): FollowersFragment

    @ContributesAndroidInjector
    abstract fun provideContactsFragment(): ContactsFragment

    @ContributesAndroidInjector
    abstract fun provideFindFriendsFragment(): FindFriendsFragment

    @ContributesAndroidInjector
    abstract fun provideContentModerationModalFragment(): ContentModerationModalFragment

    @Binds
    abstract fun bindNavigator(nav: ProfileScreenNavigator): ProfileNavigation

    companion object {
        init {
            StringDecoder.load(-1772503775900875396L)
            StringDecoder.load(-5129969751395891203L)
            StringDecoder.load(-5129969751395891203L)
        }

        /**
         * The child manager is returned, not the parent's, so pushed screens join the stack whose
         * emptying makes the host navigate back.
         */
        @Provides
        fun provideFragmentManager(fragment: FullscreenProfileFragment): FragmentManager {
            return fragment.childFragmentManager
        }

        @Provides
        fun provideViewModel(
            fragment: FullscreenProfileFragment,
            provider: Provider<FullscreenProfileFragmentViewModel>
        ): BoundViewModelProvider<FullscreenProfileFragmentViewModel> {
            // The Provider is called only when the fragment's store holds no instance yet. After a
            // configuration change the stored view model is returned, so arguments are bound once
            // per instance.
            return ResolvedViewModelProvider(
                ViewModelProvider(
                    fragment,
                    ViewModelFactory(
                        provider,
                        fragment.getArguments()
                    )
                )
            )
        }

        @Provides
        fun containerId(): Int {
            return ViewIds.fullscreen_profile_container
        }

        internal class ViewModelFactory(
            private val provider: Provider<FullscreenProfileFragmentViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            init {
                StringDecoder.load(2512847338660566840L)
            }

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model class is final, so this check passes only for
                // FullscreenProfileFragmentViewModel itself; every other requested class reaches
                // the exception below.
                if (FullscreenProfileFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    val viewModel: T = provider.get() as T
                    // Arguments are bound before onCreated runs, so any onCreated logic can
                    // already read the parameter.
                    if (viewModel is BaseViewModel<*>) {
                        (viewModel as BaseViewModel<*>).bindArguments(arguments)
                    }
                    if (viewModel is Clearable) {
                        (viewModel as Clearable).onCreated()
                    }
                    return viewModel
                }
                // A request for any other ViewModel class fails at once with a message naming both
                // the requested class and the only supported one.
                throw IllegalStateException(
                    Formatter.concat(
                        "Cannot process request for ",
                        modelClass,
                        ", this factory only supports ",
                        FullscreenProfileFragmentViewModel::class
                    )
                )
            }
        }

        internal class ResolvedViewModelProvider(private val resolver: ViewModelProvider) :
            BoundViewModelProvider<FullscreenProfileFragmentViewModel> {
            init {
                StringDecoder.load(5771851574594847231L)
            }

            override fun get(): FullscreenProfileFragmentViewModel {
                // The factory runs only on the first call for this fragment's store; later calls
                // return the cached instance, so the fragment and its listener see the same
                // parameter.
                return resolver.get(FullscreenProfileFragmentViewModel::class.java)
            }
        }
    }
}
