/*
 * Declares an injector subcomponent targeting LikedSongItem, a Builder that is an Injector.Factory
 * for it, and an abstract method mapping that Builder to Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.music.LikedSongItem;

import common.Injector;

public abstract class LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release {

    public interface Subcomponent extends Injector<LikedSongItem> {

        public interface Builder extends Injector.Factory<LikedSongItem> {
        }
    }

    abstract Injector.Factory<?> bindLikedSongItemInjectorFactory(Subcomponent.Builder builder);
}
