/*
 * Binds the builder of the splash fragment's injector subcomponent to the generic
 * Injector.Subcomponent type, so that the splash fragment gets its dependencies through that
 * builder.
 */
package com.calmevan.music.dagger;

import com.calmevan.music.digital.MusicSplashFragment;

import common.Injector;

public abstract class MusicInjectorsModule_ContributesMusicSplashFragment$music_release {

  abstract Injector.Subcomponent<?> bindBuilder(
      MusicSplashFragmentSubcomponent.Builder builder);

  public interface MusicSplashFragmentSubcomponent extends
      Injector<MusicSplashFragment> {

    interface Builder extends
        Injector.Subcomponent<MusicSplashFragment> {

    }
  }
}
