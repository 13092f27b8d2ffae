/*
 * Declares, for NowPlaying, an interface extending InjectorFactory<NowPlaying> with a nested
 * Builder extending InjectorFactory.Builder<NowPlaying>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.drawer.left.NowPlaying;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesNowPlaying$core_release {

    public interface NowPlayingSubcomponent extends InjectorFactory<NowPlaying> {
        interface Builder extends InjectorFactory.Builder<NowPlaying> {
        }
    }

    /**
     * Takes that typed Builder and yields the wildcard InjectorFactory.Builder<?> that any
     * target's builder fits.
     */
    abstract InjectorFactory.Builder<?> bindNowPlaying(
            ClassWorkoutFragmentModule_ContributesNowPlaying$core_release.NowPlayingSubcomponent.Builder builder);
}
