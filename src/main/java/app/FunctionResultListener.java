/*
 * Adapts a Kotlin Function1 into a ResultListener. Each onResult call passes the stored callback,
 * the result key and the Bundle on to ResultDispatcher.onFragmentResult.
 */
package app;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class FunctionResultListener implements ResultListener {
    // Call counters; some parities make a call throw.
    private static int sequenceA = 1;
    private static int sequenceB;
    public final Function1 callback;

    @Override // app.ResultListener
    public final void onResult(String str, Bundle bundle) {
        int i = 2 % 2;
        int i2 = sequenceB + 45;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        ResultDispatcher.onFragmentResult(this.callback, str, bundle);
        if (i3 == 0) {
            throw null;
        }
    }

    public FunctionResultListener(Function1 function1) {
        this.callback = function1;
    }
}
