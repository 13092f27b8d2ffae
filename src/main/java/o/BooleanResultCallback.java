/*
 * Forwards an activity result, cast to Boolean, to the stored delegate through
 * CallbackDelegate.dispatch.
 */
package o;

public final class BooleanResultCallback implements ResultCallback {
    // Counters stepped on every call.
    private static int checkCounter = 1;
    private static int checkCounterShadow;
    public final CallbackDelegate delegate;

    @Override
    public final void onActivityResult(Object obj) {
        int i = 2 % 2;
        // checkCounter itself is never changed here. Its value plus 115, and later plus 41, is
        // kept modulo 128 in the shadow field, so with checkCounter at 1 the shadow becomes 116
        // and then 42.
        int i1 = checkCounter + 115;
        checkCounterShadow = i1 % 128;
        int i2 = i1 % 2;
        // A result that is not a Boolean fails the cast with ClassCastException before dispatch
        // runs.
        CallbackDelegate.dispatch(new Object[]{this.delegate, (Boolean) obj}, -1873967767, 1873967776, (int) System.currentTimeMillis());
        int i3 = checkCounter + 41;
        checkCounterShadow = i3 % 128;
        int i4 = i3 % 2;
    }

    public BooleanResultCallback(CallbackDelegate callbackDelegate) {
        this.delegate = callbackDelegate;
    }
}
