/*
 * Field-injection helper that assigns a TileDelegate to the delegate field of a PaceTileView.
 */
package o;

import com.calmevan.inclass.tabs.metrics.tiles.pace.PaceTileView;

public final class PaceTileViewInjector implements ViewMembersInjector<PaceTileView> {
    private static int nextCounter = 1;
    private static int counter = 0;
    public static void injectDelegate(PaceTileView paceTileView, TileDelegate tileDelegate) {
        int i = counter + 105;
        nextCounter = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        // Written directly, so PaceTileView.delegate must be visible to package o. A null view
        // throws NullPointerException.
        paceTileView.delegate = tileDelegate;
        if (!z) {
            int i2 = 77 / 0;
        }
    }
}
