/*
 * Binds the builder of the account settings fragment's injector subcomponent to the generic
 * Injector.Subcomponent type, so that the fragment can be injected through that builder.
 */
package com.calmevan.music.dagger;

import com.calmevan.music.digital.MusicAccountSettingsFragment;

import common.Injector;

public abstract class MusicInjectorsModule_ContributesMusicAccountSettingsFragment$music_release {

  abstract Injector.Subcomponent<?> bindBuilder(
      MusicAccountSettingsFragmentSubcomponent.Builder builder);

  public interface MusicAccountSettingsFragmentSubcomponent extends
      Injector<MusicAccountSettingsFragment> {

    interface Builder extends
        Injector.Subcomponent<MusicAccountSettingsFragment> {

    }
  }
}
