/*
 * Binds the nested Subcomponent.Builder as the StringSerializer.values factory returned by the
 * abstract bindAndroidInjectorFactory, while the Subcomponent itself is a StringSerializer typed
 * to ProfileNavigatorFragment.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.ProfileNavigatorFragment;

import o.StringSerializer;

public abstract class ProfileInjectorsModule_ContributeProfileNavigatorFragment$profile_screen_release {
  abstract StringSerializer.values<?> bindAndroidInjectorFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends StringSerializer<ProfileNavigatorFragment> {
    interface Builder extends StringSerializer.values<ProfileNavigatorFragment> {}
  }
}
