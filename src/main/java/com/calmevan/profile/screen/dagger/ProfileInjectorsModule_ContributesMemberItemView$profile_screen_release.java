/*
 * Binds the nested Subcomponent.Builder as the StringSerializer.values factory returned by
 * bindAndroidInjectorFactory; the Subcomponent is a StringSerializer typed to MemberItemView.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.members.digital.MemberItemView;

import o.StringSerializer;

public abstract class ProfileInjectorsModule_ContributesMemberItemView$profile_screen_release {
  abstract StringSerializer.values<?> bindAndroidInjectorFactory(Subcomponent.Builder builder);

  public interface Subcomponent extends StringSerializer<MemberItemView> {
    interface Builder extends StringSerializer.values<MemberItemView> {}
  }
}
