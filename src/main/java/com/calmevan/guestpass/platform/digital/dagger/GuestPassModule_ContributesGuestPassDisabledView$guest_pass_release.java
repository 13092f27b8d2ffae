/*
 * Declares an abstract binding method that takes the nested ErrorViewBuilder and returns it as a
 * wildcard SubcomponentBuilder, tying GuestPassErrorView to the InjectorBuilder subcomponent
 * machinery.
 */
package com.calmevan.guestpass.platform.digital.dagger;

import com.calmevan.guestpass.platform.digital.GuestPassErrorView;

import common.InjectorBuilder;

public abstract class GuestPassModule_ContributesGuestPassDisabledView$guest_pass_release {

  abstract InjectorBuilder.SubcomponentBuilder<?> bindErrorView(
      Builder.ErrorViewBuilder builder);

  public interface Builder extends InjectorBuilder<GuestPassErrorView> {

    interface ErrorViewBuilder extends InjectorBuilder.SubcomponentBuilder<GuestPassErrorView> {}
  }
}
