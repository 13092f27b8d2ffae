/*
 * Sets a getStringArrayList as the delegate of an OutputGraphView and advances two static
 * counters, which are kept modulo 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.OutputGraphView;

public final class setWindowInsetsAnimationCallback implements isVirtual<OutputGraphView> {
    private static int counter;
    private static int counterMod = 1;

    public static void BuiltInFictitiousFunctionClassFactory(OutputGraphView outputGraphView, getStringArrayList getstringarraylist) {
        int i = 2 % 2;
        int i2 = counter + 109;
        counterMod = i2 % 128;
        int i3 = i2 % 2;
        // The view keeps this reference directly.
        outputGraphView.delegate = getstringarraylist;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
