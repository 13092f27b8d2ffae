/*
 * Assigns a graph delegate to an output graph view's delegate field through a static method that
 * also advances two shared static counters.
 */
package o;

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.OutputGraphView;

public final class ViewDelegateSetter implements Injector<OutputGraphView> {
    private static int sequence;
    private static int nextState = 1;
    public static void setDelegate(OutputGraphView view, GraphDelegate delegate) {
        // Rotating counters; on some calls one of the steps throws.
        int state = nextState + 79;
        sequence = state % 128;
        // With nextState at its initial 1, state is 80, so odd is 12 and the first branch sets the
        // delegate.
        int odd = state % 2 != 0 ? 63 : 12;
        if (odd != 63) {
            view.delegate = delegate;
        } else {
            view.delegate = delegate;
            int unused = 20 / 0;
        }
        // Continuing that case, next is 80 + 3 = 83 and nextState becomes 83.
        int next = sequence + 3;
        nextState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
