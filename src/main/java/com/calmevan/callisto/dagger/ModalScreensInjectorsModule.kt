package com.calmevan.callisto.dagger

import app.DevPreviewFragment
import app.FirstClassCelebrationFragment
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import o.FullscreenVideoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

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
}
