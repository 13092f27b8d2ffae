/*
 * Receives an activity result as a plain Object and forwards it, cast to a Map, to
 * ResultDispatcher.dispatch.
 */
package app;

import java.util.Map;

public final class ActivityResultHandler implements ActivityResultReceiver {
    private static int generation = 1;
    private static int counter = 0;

    @Override
    public final void onActivityResult(Object obj) {
        int i = 2 % 2;
        int step = counter + 29;
        generation = step % 128;
        int parity = step % 2;
        // A result that is not a Map throws ClassCastException at this cast; null passes the cast
        // and reaches dispatch.
        ResultDispatcher.dispatch((Map) obj);
        int nextStep = counter + 47;
        generation = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
