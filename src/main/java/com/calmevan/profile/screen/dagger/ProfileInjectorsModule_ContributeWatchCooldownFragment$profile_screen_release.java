/*
 * Binds the nested Subcomponent.Builder as the StringSerializer.values factory returned by the
 * abstract bindAndroidInjectorFactory, while the Subcomponent itself is a StringSerializer typed
 * to WatchCooldownFragment.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.cooldown.WatchCooldownFragment;

import o.StringSerializer;

public abstract class ProfileInjectorsModule_ContributeWatchCooldownFragment$profile_screen_release {
  abstract StringSerializer.values<?> bindAndroidInjectorFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends StringSerializer<WatchCooldownFragment> {
    interface Builder extends StringSerializer.values<WatchCooldownFragment> {}
  }
}
