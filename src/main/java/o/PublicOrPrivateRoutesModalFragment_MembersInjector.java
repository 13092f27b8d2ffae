/*
 * Stores the supplied delegate directly in a PublicOrPrivateRoutesModalFragment's delegate field.
 * A later call overwrites an earlier one, and null is stored as given.
 */
package o;

import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment;

public final class PublicOrPrivateRoutesModalFragment_MembersInjector implements MembersInjector<PublicOrPrivateRoutesModalFragment> {
  public static void injectDelegate(PublicOrPrivateRoutesModalFragment instance,
      PublicOrPrivateRoutesModalFragmentDelegate delegate) {
    instance.delegate = delegate;
  }
}
