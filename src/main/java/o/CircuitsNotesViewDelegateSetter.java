/*
 * Injection helper that assigns a NotesViewDelegate to the delegate field of a CircuitsNotesView
 * and advances the shared flow counters as it does.
 */
package o;

import com.calmevan.circuits.details.notes.CircuitsNotesView;

public final class CircuitsNotesViewDelegateSetter implements InstanceInjector<CircuitsNotesView> {
    // Counters that steer the guard branches below
    private static int flowState;
    private static int flowCounter = 1;

    public static void setDelegate(CircuitsNotesView circuitsNotesView, NotesViewDelegate delegate) {
        int i = 2 % 2;
        int i1 = flowState + 89;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The field is written directly, which needs it to be public because the view class lives
        // in another package.
        circuitsNotesView.delegate = delegate;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
