/*
 * Declares, for NowPlayingPortrait, an interface extending InjectorFactory<NowPlayingPortrait>
 * with a nested Builder extending InjectorFactory.Builder<NowPlayingPortrait>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.ui.NowPlayingPortrait;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release {

    public interface NowPlayingPortraitSubcomponent extends InjectorFactory<NowPlayingPortrait> {
        interface Builder extends InjectorFactory.Builder<NowPlayingPortrait> {
        }
    }

    /**
     * Accepts the NowPlayingPortrait Builder and yields an InjectorFactory.Builder<?>, a type that
     * builders for any target share.
     */
    abstract InjectorFactory.Builder<?> bindNowPlayingPortrait(
            ClassWorkoutFragmentModule_ContributesNowPlayingPortrait$core_release.NowPlayingPortraitSubcomponent.Builder builder);
}
