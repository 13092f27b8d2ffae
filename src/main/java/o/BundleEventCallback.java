/*
 * Adapts a stored Function1 to the EventCallback interface, passing each event name and Bundle to
 * EventDispatcher.dispatch together with that function.
 */
package o;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleEventCallback implements EventCallback {
    private static int savedCounter = 1;
    private static int counter = 0;
    public final Function1 block;

    public BundleEventCallback(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        savedCounter = (counter + 71) % 128;
        // The function is handed over rather than invoked here, so when and how it runs is decided
        // by EventDispatcher.
        EventDispatcher.dispatch(this.block, str, bundle);
        int next = savedCounter + 91;
        counter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
