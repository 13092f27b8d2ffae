package com.calmevan.callisto.dagger

import app.DevPreviewFragment
import app.FirstClassCelebrationFragment
import com.calmevan.callisto.integrations.common.activityfilter.ActivityFilterFragment
import com.calmevan.callisto.integrations.common.activityfilter.ActivityFilterFragmentModule
import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import com.calmevan.postclass.summary.celebrations.PostClassCelebrationsFragment
import o.FullscreenVideoFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import o.CelebrationsViewModel
import o.IntegrationSettingsRepository
import o.IntegrationSettingsRepositoryStandIn
import o.KPropertyImplAccessor
import o.ViewModelKey

/**
 * The injectors of the modal screens that build but whose modules don't: the dev menu's layout
 * preview (DevMenuInjectorsModule contributes it) and the post-class first-class celebration
 * (PostClassInjectorsModule). Both inject only their modal base (ModalFragmentModule).
 */
@Module
abstract class ModalScreensInjectorsModule {

    /** The movement video player (ClassDetailsParentFragmentModule contributes it; GraphKeysSpeed and ClassPlanMovementVideoFragment make it). */
    @ContributesAndroidInjector
    abstract fun contributeMovementVideoPlayerFragment(): FullscreenVideoPlayerFragment

    /** The plain fullscreen video (FullscreenVideoFragment.newInstance); no injector of it stands in the tree. */
    @ContributesAndroidInjector
    abstract fun contributeFullscreenVideoFragment(): FullscreenVideoFragment

    @ContributesAndroidInjector
    abstract fun contributesDevPreviewFragment(): DevPreviewFragment

    @ContributesAndroidInjector
    abstract fun contributesFirstClassCelebrationFragment(): FirstClassCelebrationFragment

    /** The post-class celebrations modal (no injector of it stands in the tree), with its view model. */
    @ContributesAndroidInjector(modules = [PostClassCelebrationsModule::class])
    abstract fun contributesPostClassCelebrationsFragment(): PostClassCelebrationsFragment

    /** The explicit-warning modal (its Dagger module stands in the tree only as another version's pieces); injects its delegate. */
    @ContributesAndroidInjector
    abstract fun contributesExplicitWarningModalFragment(): ExplicitWarningModalFragment

    /** The integrations' activity filter modal (no injector of it stands in the tree), with its view model's module. */
    @ContributesAndroidInjector(modules = [ActivityFilterFragmentModule::class, ActivityFilterScreenModule::class])
    abstract fun contributesActivityFilterFragment(): ActivityFilterFragment
}

/** The activity filter's settings, from the integrations service's stand-in. */
@Module
internal abstract class ActivityFilterScreenModule {
    @Binds
    abstract fun bindIntegrationSettingsRepository(repository: IntegrationSettingsRepositoryStandIn): IntegrationSettingsRepository
}

/** The celebrations modal's view model, which the modal's default factory builds from its arguments. */
@Module
internal abstract class PostClassCelebrationsModule {
    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(CelebrationsViewModel::class)
        fun provideViewModel(): KPropertyImplAccessor = CelebrationsViewModel()
    }
}
