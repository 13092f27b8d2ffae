/*
 * Members injector whose static setDelegate writes the given delegate straight into a
 * MembershipButton's delegate field.
 */
package o;

import com.calmevan.membership.gating.tv_ui.MembershipButton;

public final class SpotifyLoginResponse implements MembersInjector<MembershipButton> {

  public static void setDelegate(MembershipButton button, MembershipButtonDelegate delegate) {
    button.delegate = delegate;
  }
}
