/*
 * Performs member injection for a GraphView: the static setDelegate assigns the delegate directly
 * to the view's field, so a null view throws NullPointerException and a null delegate is stored
 * unchanged.
 */
package app;

import com.calmevan.profile.post.workout.summary.graph.GraphView;

public final class GraphViewInjector implements FieldInjector<GraphView> {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateB = 1;
    private static int stateA;

    public static void setDelegate(GraphView graphView, GraphViewDelegate delegate) {
        int i = 2 % 2;
        int i1 = stateB + 61;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        graphView.delegate = delegate;
        int i3 = stateB + 55;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }
}
