/*
 * Sets a MetricsTabFragment's delegate field to the given DateTimeUtilsMillisProvider. The
 * assignment comes before any counter check, so the field is already set whatever path runs
 * afterward.
 */
package o;

public final class RecentAchievementsCardView implements isVirtual<com.calmevan.inclass.tabs.metrics.MetricsTabFragment> {
	public static void attachDelegate(final com.calmevan.inclass.tabs.metrics.MetricsTabFragment target, final DateTimeUtilsMillisProvider delegate) {
		int i = 2 % 2;
		int i2 = seedA + 89;
		seedB = i2 % 128;
		int i4 = i2 % 2;
		target.delegate = delegate;
		if (i4 == 0) {
			throw null;
		}
		int i3 = seedB + 35;
		seedA = i3 % 128;
		int i5 = i3 % 2;
	}

	// Counters driving the opaque branch conditions
	private static int seedA = 0;
	private static int seedB = 1;
}
