/*
 * Declares an injector subcomponent targeting LikedSongsCount, a Builder that is an
 * Injector.Factory for it, and an abstract method mapping that Builder to Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.music.LikedSongsCount;

import common.Injector;

public abstract class LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release {

    public interface Subcomponent extends Injector<LikedSongsCount> {

        public interface Builder extends Injector.Factory<LikedSongsCount> {
        }
    }

    abstract Injector.Factory<?> bindLikedSongsCountInjectorFactory(Subcomponent.Builder builder);
}
