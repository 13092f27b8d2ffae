/*
 * Wraps a Kotlin no-argument function as a Runnable so that run hands the stored function to
 * ActionInvoker. Every run updates the static counters, which all instances share.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Runnable {

    public final Function0 action;

    // Counters that drive the opaque branches below.
    private static int counter = 0;

    private static int guard = 1;

    public ActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Starting from a guard of 1, the first run computes 52, so counter becomes 52 and the
        // even branch is taken.
        int i = guard + 51;
        counter = i % 128;
        if (i % 2 != 0) {
            ActionInvoker.invoke(this.action);
            ((Object) null).hashCode();
        } else {
            ActionInvoker.invoke(this.action);
        }
        int i1 = counter + 19;
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
