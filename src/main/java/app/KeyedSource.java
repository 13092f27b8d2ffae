/*
 * Holds a dispatcher and a string key. subscribe hands both, together with the observer, to the
 * static CallDispatcher.dispatch, so this object keeps no subscription state itself.
 */
package app;

public final class KeyedSource implements SubscribableSource {
    private static int counterA = 1;
    private static int counterB;
    public final CallDispatcher jsonProperty;
    public final String key;

    public KeyedSource(CallDispatcher jsonProperty, String str) {
        this.jsonProperty = jsonProperty;
        this.key = str;
    }

    @Override
    public final void subscribe(SourceObserver observer) {
        int i = 2 % 2;
        int i2 = counterA + 59;
        counterB = i2 % 128;
        boolean z = i2 % 2 != 0;
        // The subscription itself is handed to the dispatcher together with the key and observer.
        CallDispatcher.dispatch(new Object[]{this.jsonProperty, this.key, observer}, 101091601, -101091600, (int) System.currentTimeMillis());
        // counterA is never written in this class, so it stays 1. That makes i3 = 62, which is
        // even, so the test yields 'X' and the method returns.
        int i3 = counterA + 61;
        counterB = i3 % 128;
        if ((i3 % 2 != 0 ? '\b' : 'X') == 'X') {
            return;
        }
        throw null;
    }
}
