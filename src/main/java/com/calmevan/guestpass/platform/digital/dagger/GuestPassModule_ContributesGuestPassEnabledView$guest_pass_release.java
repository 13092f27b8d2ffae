/*
 * Declares an abstract binding method that takes the nested EligibleViewBuilder and returns it as
 * a wildcard SubcomponentBuilder, tying GuestPassEligibleView to the InjectorBuilder subcomponent
 * machinery for injection.
 */
package com.calmevan.guestpass.platform.digital.dagger;

import com.calmevan.guestpass.platform.digital.GuestPassEligibleView;

import common.InjectorBuilder;

public abstract class GuestPassModule_ContributesGuestPassEnabledView$guest_pass_release {

  abstract InjectorBuilder.SubcomponentBuilder<?> bindEligibleView(
      Builder.EligibleViewBuilder builder);

  public interface Builder extends InjectorBuilder<GuestPassEligibleView> {

    interface EligibleViewBuilder extends InjectorBuilder.SubcomponentBuilder<GuestPassEligibleView> {}
  }
}
