/*
 * Assigns a ComposeTracker as the delegate of a CadenceView through a static method, within an
 * Injector for CadenceView.
 */
package o;

import com.calmevan.inclass.instructed.drawer.left.targetmetrics.CadenceView;

public final class CadenceViewDelegateInjector implements Injector<CadenceView> {
    private static int counter;
    private static int state = 1;

    public static void setDelegate(CadenceView cadenceView, ComposeTracker composeTracker) {
        int unused = 2 % 2;
        int next = counter + 113;
        state = next % 128;
        int parity = next % 2;
        // Writes the tracker straight into the view's public delegate field, so later reads of
        // that field see this instance.
        cadenceView.delegate = composeTracker;
        if (parity == 0) {
            throw null;
        }
        int after = counter + 81;
        state = after % 128;
        int afterParity = after % 2;
    }
}
