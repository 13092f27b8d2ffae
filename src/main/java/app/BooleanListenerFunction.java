/*
 * Adapts a one-argument function call carrying a Boolean into a call on a settable change
 * listener, returning Unit to the caller.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanListenerFunction implements Function1 {

    private BooleanChangeListener listener;

    @Override
    public Object invoke(Object lastFullyVisibleItemIsLast) {
        // The cast and unboxing mean a non-Boolean argument throws ClassCastException and null
        // throws NullPointerException.
        notifyListener(((Boolean) lastFullyVisibleItemIsLast).booleanValue());
        return Unit.INSTANCE;
    }

    public void notifyListener(boolean lastFullyVisibleItemIsLast) {
        // With no listener set, the value is dropped.
        BooleanChangeListener booleanChangeListener = this.listener;
        if (booleanChangeListener != null) {
            booleanChangeListener.onValueChanged(lastFullyVisibleItemIsLast);
        }
    }

    public final void setListener(BooleanChangeListener lifecycleAwareCrashRateCounter) {
        this.listener = lifecycleAwareCrashRateCounter;
    }
}
