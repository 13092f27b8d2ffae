/*
 * Binds the nested Subcomponent.Builder as the StringSerializer.values factory returned by
 * bindAndroidInjectorFactory; the Subcomponent is a StringSerializer typed to NoMembersView.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.members.digital.NoMembersView;

import o.StringSerializer;

public abstract class ProfileInjectorsModule_ContributesNoMembersView$profile_screen_release {
  abstract StringSerializer.values<?> bindAndroidInjectorFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends StringSerializer<NoMembersView> {
    interface Builder extends StringSerializer.values<NoMembersView> {}
  }
}
