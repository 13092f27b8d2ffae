/*
 * Injects an ElevationTileDelegate into an ElevationTileView by assigning its delegate field
 * directly, so that field must be accessible from this package; static counters advance modulo
 * 128.
 */
package app;

import com.calmevan.inclass.tabs.metrics.tiles.elevation.ElevationTileView;

public final class ElevationTileViewInjector implements ViewInjector<ElevationTileView> {
	private static int sequenceCounter;
	private static int sequenceMarker = 1;
	public static void injectDelegate(ElevationTileView elevationTileView, ElevationTileDelegate delegate) {
		int guard = 2 % 2;
		int next = sequenceMarker + 7;
		sequenceCounter = next % 128;
		int remainder = next % 2;
		elevationTileView.delegate = delegate;
		if (remainder != 0) {
			int i = 19 / 0;
		}
	}
}
