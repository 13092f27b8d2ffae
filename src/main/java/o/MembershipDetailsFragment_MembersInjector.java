/*
 * Writes the given delegate straight into a MembershipDetailsFragment's delegate field, with no
 * null check, replacing any delegate already assigned.
 */
package o;

import com.calmevan.membership.settings.details.MembershipDetailsFragment;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentDelegate;

public final class MembershipDetailsFragment_MembersInjector implements MembersInjector<MembershipDetailsFragment> {
  public static void injectDelegate(MembershipDetailsFragment instance,
      MembershipDetailsFragmentDelegate delegate) {
    instance.delegate = delegate;
  }
}
