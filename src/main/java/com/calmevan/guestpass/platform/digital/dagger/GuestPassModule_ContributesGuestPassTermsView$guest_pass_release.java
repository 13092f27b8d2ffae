/*
 * Declares an abstract binding method that takes the nested TermsViewBuilder and returns it as a
 * wildcard SubcomponentBuilder, tying GuestPassTermsView to the InjectorBuilder subcomponent
 * machinery.
 */
package com.calmevan.guestpass.platform.digital.dagger;

import com.calmevan.guestpass.platform.digital.GuestPassTermsView;

import common.InjectorBuilder;

public abstract class GuestPassModule_ContributesGuestPassTermsView$guest_pass_release {

  abstract InjectorBuilder.SubcomponentBuilder<?> bindTermsView(
      Builder.TermsViewBuilder builder);

  public interface Builder extends InjectorBuilder<GuestPassTermsView> {

    interface TermsViewBuilder
        extends InjectorBuilder.SubcomponentBuilder<GuestPassTermsView> {}
  }
}
