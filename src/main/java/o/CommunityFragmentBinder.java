/*
 * Injects a CommunityFragmentDelegate into a CommunityFragment by assigning the fragment's
 * delegate field directly.
 */
package o;

import com.calmevan.useractivityfeed.core.community.CommunityFragment;

public final class CommunityFragmentBinder implements MembersBinder<CommunityFragment> {
  public static void bind(CommunityFragment target, CommunityFragmentDelegate instance) {
    target.delegate = instance;
  }
}
