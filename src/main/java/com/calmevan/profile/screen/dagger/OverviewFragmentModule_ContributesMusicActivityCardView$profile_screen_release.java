/*
 * Declares an injector subcomponent for LikedMusicCardView, whose Builder extends Injector.Factory
 * of that view, and an abstract method taking the Builder and yielding Injector.Factory<?>.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.overview.likedmusic.LikedMusicCardView;

import common.Injector;

public abstract class OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release {

    public interface Subcomponent extends Injector<LikedMusicCardView> {

        public interface Builder extends Injector.Factory<LikedMusicCardView> {
        }
    }

    abstract Injector.Factory<?> bindLikedMusicCardViewInjectorFactory(Subcomponent.Builder builder);
}
