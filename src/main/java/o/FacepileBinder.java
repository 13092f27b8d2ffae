/*
 * Injects a FacepileDelegate into a FacepileView by assigning the view's delegate field directly.
 * Both branches make the same assignment.
 */
package o;

import com.calmevan.ui.digital.facepile.FacepileView;

public final class FacepileBinder implements ViewBinder<FacepileView> {
    // Counters whose parity picks the branch taken below.
    private static int otherCounter;
    private static int counter = 1;

    /**
     * Replaces any delegate already set. A null view throws NullPointerException on the field
     * assignment.
     */
    public static void injectDelegate(FacepileView facepileView, FacepileDelegate facepileDelegate) {
        counter = (otherCounter + 61) % 128;
        if (counter % 2 == 0) {
            facepileView.delegate = facepileDelegate;
            int length = ((Object[]) null).length;
        } else {
            facepileView.delegate = facepileDelegate;
        }
        counter = (otherCounter + 87) % 128;
    }
}
