/*
 * Declares an abstract binding method that takes the nested FragmentBuilder and returns it as a
 * wildcard SubcomponentBuilder, tying GuestPassFragment to the InjectorBuilder subcomponent
 * machinery.
 */
package com.calmevan.guestpass.platform.digital.dagger;

import com.calmevan.guestpass.platform.digital.GuestPassFragment;

import common.InjectorBuilder;

public abstract class GuestPassInjectorsModule_ContributesGuestPassFragment$guest_pass_release {

  abstract InjectorBuilder.SubcomponentBuilder<?> bindFragment(
      Builder.FragmentBuilder builder);

  public interface Builder extends InjectorBuilder<GuestPassFragment> {

    interface FragmentBuilder extends InjectorBuilder.SubcomponentBuilder<GuestPassFragment> {}
  }
}
