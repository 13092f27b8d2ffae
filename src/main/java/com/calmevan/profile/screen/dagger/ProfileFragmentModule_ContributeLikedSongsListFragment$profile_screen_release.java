/*
 * Declares an injector subcomponent for LikedSongsListFragment, whose Builder extends
 * Injector.Factory of that fragment, and an abstract method taking the Builder and yielding
 * Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.music.LikedSongsListFragment;

import common.Injector;

public abstract class ProfileFragmentModule_ContributeLikedSongsListFragment$profile_screen_release {

    public interface Subcomponent extends Injector<LikedSongsListFragment> {

        public interface Builder extends Injector.Factory<LikedSongsListFragment> {
        }
    }

    abstract Injector.Factory<?> bindLikedSongsListFragmentInjectorFactory(Subcomponent.Builder builder);
}
