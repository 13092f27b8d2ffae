/*
 * Writes a divider delegate straight into a metrics divider view's delegate field through a static
 * method, while stepping two static counters kept modulo 128.
 */
package app;

import com.calmevan.inclass.tabs.metrics.section.MetricsSectionDividerView;

public final class DividerDelegateSetter implements ViewInjector<MetricsSectionDividerView> {
	private static int entryCounter = 1;
	private static int exitCounter = 0;

	public static void injectDelegate(MetricsSectionDividerView metricsSectionDividerView, DividerDelegate dividerDelegate) {
		int i = 2 % 2;
		// On the first call exitCounter is 0, so entryCounter becomes 121.
		entryCounter = (exitCounter + 121) % 128;
		int i2 = entryCounter % 2;
		metricsSectionDividerView.delegate = dividerDelegate;
		// entryCounter always stays odd, so this branch is never taken
		if (i2 == 0) {
			Object obj = null;
			obj.hashCode();
			throw null;
		}
		// Continuing that call, exitCounter becomes (121 + 5) % 128 = 126, which is even and keeps
		// the next entryCounter odd.
		exitCounter = (entryCounter + 5) % 128;
		int i3 = exitCounter % 2;
	}
}
