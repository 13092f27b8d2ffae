/*
 * Adapts a completion callback. The constructor captures a handler, an activity and a Function0.
 * onComplete passes all three, plus the reported CrankLengthStatus, to
 * ActivityCompletionHandler.handleCompletion.
 */
package app;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class CompletionDispatcher implements CompletionCallback {
    // Call counters; their parity selects the guarded throws.
    private static int nextSequence = 1;
    private static int sequence = 0;
    public final Activity activity;
    public final Function0 callback;
    public final ActivityCompletionHandler handler;

    public CompletionDispatcher(ActivityCompletionHandler handler, Activity activity, Function0 callback) {
        this.handler = handler;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onComplete(CrankLengthStatus crankLengthStatus) {
        int i = sequence;
        // From the start, sequence is 0, so 0 + 9 = 9 is stored in nextSequence; the later step
        // overwrites it with 111.
        int i2 = i + 9;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        // The captured values are passed unchanged; this class adds no logic around the call
        // beyond the counter updates before and after it.
        ActivityCompletionHandler.handleCompletion(this.handler, this.activity, this.callback, crankLengthStatus);
        int i4 = sequence + 111;
        nextSequence = i4 % 128;
        boolean z = true;
        if (i4 % 2 != 0) {
            z = false;
        }
        if (z) {
            int length = ((Object[]) null).length;
        }
    }
}
