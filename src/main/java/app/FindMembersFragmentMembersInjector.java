/*
 * Injects a FindMembersDelegate by writing the fragment's delegate field directly. The field sits
 * in another package, so it must be public there.
 */
package app;

import com.calmevan.members.digital.find.FindMembersFragment;

public final class FindMembersFragmentMembersInjector implements FieldInjector<FindMembersFragment> {
	// Counters that drive the opaque branch checks below.
	private static int branchSeed = 1;
	private static int branchState;

	public static void injectDelegate(FindMembersFragment instance, FindMembersDelegate delegate) {
		// First call: i is 1, which is odd, so the check below is skipped and branchState ends at
		// 108.
		int i = branchState + 1;
		branchSeed = i % 128;
		// A null instance throws NullPointerException here.
		instance.delegate = delegate;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		int next = branchSeed + 107;
		branchState = next % 128;
	}
}
