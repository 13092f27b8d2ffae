/*
 * Supplies updateMeasureSpec objects as a dagger Factory. get() calls cancel(), which takes a
 * NavigationHandler from the provider given to the constructor and passes it to the static
 * values(NavigationHandler), where a new updateMeasureSpec wraps it. The static values(Provider)
 * builds a DraweeHolder around a provider. Two static counters are stepped modulo 128 around these
 * calls without affecting the results.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DraweeHolder implements Factory {
    private static int cancel = 1;
    private static int values;
    private final Provider<NavigationHandler> INotificationSideChannel;

    @Override
    public Object get() {
        int i = values + 3;
        cancel = i % 128;
        updateMeasureSpec spec;
        // From the start values, values 0 + 3 = 3 is odd, so 48 is chosen and the plain else
        // branch runs.
        if ((i % 2 == 0 ? 94 : 48) != 48) {
            try {
                spec = cancel();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            spec = cancel();
        }
        return spec;
    }

    public DraweeHolder(Provider<NavigationHandler> provider) {
        INotificationSideChannel = provider;
    }

    public updateMeasureSpec cancel() {
        int i = cancel + 83;
        values = i % 128;
        int i1 = i % 2;
        // The provider is queried on every call, so each result wraps whatever NavigationHandler
        // the provider supplies at that moment.
        updateMeasureSpec spec = values(INotificationSideChannel.get());
        int i2 = cancel + 3;
        values = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return spec;
        }
        try {
            int length = ((Object[]) null).length;
            return spec;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static DraweeHolder values(Provider<NavigationHandler> provider) {
        DraweeHolder holder = new DraweeHolder(provider);
        int i = cancel + 81;
        values = i % 128;
        int i1 = i % 2;
        return holder;
    }

    /**
     * Overload of values that takes an already resolved handler instead of a provider and
     * constructs a new object on each call.
     */
    public static updateMeasureSpec values(NavigationHandler navigation) {
        updateMeasureSpec spec = new updateMeasureSpec(navigation);
        int i = values + 63;
        cancel = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return spec;
            } catch (Throwable e) {
                throw e;
            }
        }
        return spec;
    }
}
