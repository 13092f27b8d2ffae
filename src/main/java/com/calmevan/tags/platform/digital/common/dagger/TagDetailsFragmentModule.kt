/*
 * Wires the tag details screen into Dagger: it registers Android injectors for fragments shown
 * from that screen, binds a service worker type and supplies lazily resolved view models owned by
 * TagDetailsFragment. Both view-model providers follow one path: they build a ViewModelProvider
 * over the fragment with a factory that accepts a single class, take a new instance from the
 * injected Provider, pass it arguments if it is an ArgumentsReceiver, and call clear if it is
 * Clearable. Fragment arguments are read when the binding is provided, but the view model is
 * created only when LazyValue.get is first called.
 */
package com.calmevan.tags.platform.digital.common.dagger

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import common.ArgumentsReceiver
import common.Clearable
import common.LazyValue
import o.R
import o.ServiceWorkerFragment
import o.ServiceWorkerSettings
import o.ShareBundleFactory
import o.SocialShareViewModel
import o.TagDetailsViewModel
import o.ViewModelQualifier

/**
 * Dagger module that provides dependencies for TagDetailsFragment.
 */
@Suppress("TooManyFunctions")
@Module
internal abstract class TagDetailsFragmentModule {

    /**
     * Each ContributesAndroidInjector method generates a subcomponent, so that fragment type can
     * be member-injected through dagger.android.
     */
    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun followingFragment(): FollowingFragment

    @ContributesAndroidInjector
    abstract fun findMembersFragment(): FindMembersFragment

    @ContributesAndroidInjector
    abstract fun editProfileFragment(): EditProfileFragment

    @ContributesAndroidInjector
    abstract fun editProfileUnitFragment(): EditProfileUnitFragment

    @ContributesAndroidInjector
    abstract fun followersFragment(): FollowersFragment

    @ContributesAndroidInjector
    abstract fun workoutDetailsFragment(): WorkoutDetailsFragment

    /**
     * Requests for ServiceWorkerFragment are satisfied with the ServiceWorkerSettings binding, so
     * ServiceWorkerSettings must be a subtype of it.
     */
    @Binds
    abstract fun serviceWorkerFragment(settings: ServiceWorkerSettings): ServiceWorkerFragment

    @ContributesAndroidInjector
    abstract fun contentModerationModalFragment(): ContentModerationModalFragment

    @Suppress("TooManyFunctions")
    companion object {
        @Provides
        fun provideTagDetailsViewModel(
            fragment: TagDetailsFragment,
            provider: Provider<TagDetailsViewModel>
        ): LazyValue<TagDetailsViewModel> {
            // requireArguments throws if the fragment has no arguments bundle; calling it here
            // makes injection fail early instead of on the first get.
            val arguments = fragment.requireArguments()
            val viewModelProvider =
                ViewModelProvider(
                    fragment,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The guard rejects other classes: a request for SocialShareViewModel
                            // through this factory would throw.
                            if (!TagDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                                throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TagDetailsViewModel::class}")
                            } else {
                                // Give ViewModel a chance to retrieve arguments if necessary
                                val viewModel: ViewModel = provider.get()
                                (viewModel as? ArgumentsReceiver)?.receiveArguments(arguments)

                                (viewModel as? Clearable)?.clear()
                                // The cast to T is unchecked; it only relies on the
                                // isAssignableFrom guard above.
                                return viewModel as T
                            }
                        }
                    }
                )
            // The view model is only resolved when first requested
            return object : LazyValue<TagDetailsViewModel> {
                // ViewModelProvider caches the instance in the fragment's ViewModelStore keyed by
                // class, so the factory and provider.get run once per store and every later get
                // returns that same instance.
                override fun get(): TagDetailsViewModel = viewModelProvider[TagDetailsViewModel::class.java]
            }
        }

        @Provides
        @ViewModelQualifier(name = KEY_SOCIAL_SHARE_VIEW_MODEL)
        fun provideSocialShareViewModel(
            fragment: TagDetailsFragment,
            provider: Provider<SocialShareViewModel>
        ): LazyValue<SocialShareViewModel> {
            val viewModelProvider =
                ViewModelProvider(
                    fragment,
                    object : ViewModelProvider.Factory {
                        // The share bundle is derived from the fragment arguments when the factory
                        // object is built, i.e. during this provide call, not when the view model
                        // is created.
                        private val shareArgs = ShareBundleFactory.toShareBundle(fragment.requireArguments())

                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            if (!SocialShareViewModel::class.java.isAssignableFrom(modelClass)) {
                                throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SocialShareViewModel::class}")
                            } else {
                                val viewModel: ViewModel = provider.get()
                                (viewModel as? ArgumentsReceiver)?.receiveArguments(shareArgs)
                                (viewModel as? Clearable)?.clear()
                                return viewModel as T
                            }
                        }
                    }
                )
            return object : LazyValue<SocialShareViewModel> {
                // Both view models live in the same fragment store but under different class keys,
                // so they do not replace each other.
                override fun get(): SocialShareViewModel = viewModelProvider[SocialShareViewModel::class.java]
            }
        }

        /**
         * Nested fragments use the child manager so their lifecycle is tied to TagDetailsFragment.
         */
        @Provides
        fun childFragmentManager(fragment: TagDetailsFragment) = fragment.childFragmentManager

        /**
         * Resource id of the container that hosts the profile navigator fragment.
         */
        @Provides
        @IdRes
        fun profileNavigatorContainerId() = R.id.profile_navigator_fragment_container_view

        /**
         * Qualifier name separating this LazyValue<SocialShareViewModel> binding from any
         * unqualified one.
         */
        private const val KEY_SOCIAL_SHARE_VIEW_MODEL = "tags_social_share_view_model"
    }
}
