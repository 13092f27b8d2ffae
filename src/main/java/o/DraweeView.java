/*
 * Supplies DraweeTransition$2 objects as a dagger Factory. get() calls values(), which takes an
 * isExpectedStartObjectToken from the provider stored at construction and passes it to the static
 * INotificationSideChannel(token), where a new DraweeTransition$2 is built around it. The static
 * values(Provider) creates a DraweeView. Static counters are stepped modulo 128 around the calls,
 * and results are not derived from them.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DraweeView implements Factory {
    /**
     * Static counter that shares its name with the static method INotificationSideChannel(token).
     * Java keeps field names and method names separate, so both resolve.
     */
    private static int INotificationSideChannel = 1;
    private static int cancel;
    private final Provider<isExpectedStartObjectToken> cancelAll;

    @Override
    public Object get() {
        int i = cancel + 117;
        INotificationSideChannel = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        DraweeTransition$2 transition;
        // From the start values, cancel 0 + 117 = 117, which leaves INotificationSideChannel at
        // 117 and i1 at 1, so the plain else branch runs.
        if ((i1 == 0 ? 1 : 0) != 0) {
            transition = values();
            try {
                int i3 = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            transition = values();
        }
        int i3 = INotificationSideChannel + 47;
        cancel = i3 % 128;
        // i2 is 0 here, so this ternary yields 1 or 0 depending on parity.
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            try {
                ((Object) null).hashCode();
                return transition;
            } catch (Throwable e) {
                throw e;
            }
        }
        return transition;
    }

    public DraweeView(Provider<isExpectedStartObjectToken> tokenProvider) {
        this.cancelAll = tokenProvider;
    }

    public DraweeTransition$2 values() {
        int i = cancel + 121;
        INotificationSideChannel = i % 128;
        DraweeTransition$2 transition;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                transition = INotificationSideChannel(cancelAll.get());
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // The provider is queried afresh on each call.
            transition = INotificationSideChannel(cancelAll.get());
        }
        try {
            int i1 = INotificationSideChannel + 109;
            cancel = i1 % 128;
            int i2 = i1 % 2;
            return transition;
        } catch (Exception e) {
            throw e;
        }
    }

    public static DraweeView values(Provider<isExpectedStartObjectToken> provider) {
        DraweeView view = new DraweeView(provider);
        int i = INotificationSideChannel + 77;
        cancel = i % 128;
        int i1 = i % 2;
        return view;
    }

    public static DraweeTransition$2 INotificationSideChannel(isExpectedStartObjectToken token) {
        DraweeTransition$2 transition = new DraweeTransition$2(token);
        try {
            int i = cancel + 81;
            INotificationSideChannel = i % 128;
            int i1 = i % 2;
            return transition;
        } catch (Exception e) {
            throw e;
        }
    }
}
