/*
 * Dagger factory yielding a shouldAdjust. get delegates to getAdjust, which takes an isNaN value
 * from the provider and wraps it in a new shouldAdjust through wrap. Each method also rewrites the
 * two static counters, which every instance shares, keeping each in 0..127 via modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettableDraweeHierarchy implements Factory {
    // counters that steer the guard branches below
    private static int oddCounter = 1;
    private static int evenCounter;
    private final Provider<isNaN> provider;

    public SettableDraweeHierarchy(Provider<isNaN> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int step = evenCounter + 39;
        oddCounter = step % 128;
        shouldAdjust adjust = getAdjust();
        int next = oddCounter + 25;
        evenCounter = next % 128;
        return adjust;
    }

    public shouldAdjust getAdjust() {
        // Example: with oddCounter at 1, step is 116, so evenCounter is set to 116; next is then
        // 161, and oddCounter becomes 33.
        int step = oddCounter + 115;
        evenCounter = step % 128;
        shouldAdjust adjust = wrap(this.provider.get());
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = evenCounter + 45;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 70 / 0;
        }
        return adjust;
    }

    public static SettableDraweeHierarchy create(Provider<isNaN> provider) {
        SettableDraweeHierarchy hierarchy = new SettableDraweeHierarchy(provider);
        int step = evenCounter + 71;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return hierarchy;
    }

    /**
     * A fresh shouldAdjust is built on every call, so repeated get calls return distinct objects.
     */
    public static shouldAdjust wrap(isNaN value) {
        shouldAdjust adjust = new shouldAdjust(value);
        int step = evenCounter + 69;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int unused = 78 / 0;
        }
        return adjust;
    }
}
