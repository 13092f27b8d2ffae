/*
 * Injects a FollowersDelegate by writing the fragment's delegate field directly. The field sits in
 * another package, so it must be public there.
 */
package app;

import com.calmevan.members.digital.followers.FollowersFragment;

public final class FollowersMembersInjector implements FieldInjector<FollowersFragment> {
	// Counters that drive the opaque branch checks below.
	private static int branchState;
	private static int branchSeed = 1;

	public static void injectDelegate(FollowersFragment instance, FollowersDelegate delegate) {
		// First call: i is 80, then next is 95, which is odd, so the method returns right after
		// the assignment.
		int i = branchSeed + 79;
		branchState = i % 128;
		instance.delegate = delegate;
		int next = branchState + 15;
		branchSeed = next % 128;
		if (next % 2 != 0) {
			return;
		}
		int last = ((Object[]) null).length;
	}

}
