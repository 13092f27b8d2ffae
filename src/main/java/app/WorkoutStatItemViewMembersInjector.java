/*
 * Injects a StatsDelegate by writing the view's delegate field directly. The field sits in another
 * package, so it must be public there.
 */
package app;

import com.calmevan.profile.post.workout.summary.stats.WorkoutStatItemView;

public final class WorkoutStatItemViewMembersInjector implements FieldInjector<WorkoutStatItemView> {
	// Counters that drive the opaque branch checks below.
	private static int branchState;
	private static int branchSeed = 1;

	public static void injectDelegate(WorkoutStatItemView instance, StatsDelegate delegate) {
		// First call: i is 84, which is even, so the check below is skipped. branchSeed then ends
		// at 163 % 128 = 35.
		int i = branchSeed + 83;
		branchState = i % 128;
		instance.delegate = delegate;
		if (i % 2 != 0) {
			int trap = 32 / 0;
		}
		int next = branchState + 79;
		branchSeed = next % 128;
	}
}
