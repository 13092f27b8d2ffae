/*
 * Dagger factory that builds a getAnnotated around the FragmentActivity supplied by its provider.
 * get calls cancel(), which fetches the activity and hands it to the static
 * INotificationSideChannel wrapper around the constructor. Each method except the constructor
 * updates the static counters cancel and valueOf. By the parity of a sum, the other methods may
 * throw ArithmeticException or execute throw null instead of returning.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getModifiers implements Factory {
    private static int cancel = 1;
    private static int valueOf;
    private final Provider<FragmentActivity> cancelAll;

    @Override
    public Object get() {
        int i = cancel + 41;
        valueOf = i % 128;
        int i2 = i % 2;
        getAnnotated annotated = cancel();
        int i3 = cancel + 83;
        valueOf = i3 % 128;
        int i4 = i3 % 2;
        return annotated;
    }

    public getModifiers(Provider<FragmentActivity> provider) {
        this.cancelAll = provider;
    }

    public getAnnotated cancel() {
        int i = cancel + 121;
        valueOf = i % 128;
        getAnnotated annotated = INotificationSideChannel(this.cancelAll.get());
        // The activity is consumed and the object built before this parity test, so a throw here
        // discards it; with cancel at 1 the sum is 122, which is even, and the method continues.
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int i2 = cancel + 43;
        valueOf = i2 % 128;
        if (i2 % 2 == 0) {
            return annotated;
        }
        throw new ArithmeticException("/ by zero");
    }

    public static getModifiers values(Provider<FragmentActivity> provider) {
        getModifiers getmodifiers = new getModifiers(provider);
        // Only this method writes cancel, from valueOf plus 121; starting from valueOf 0 that sum
        // is 121, which is odd, so the instance is returned and cancel becomes 121.
        int i = valueOf + 121;
        cancel = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return getmodifiers;
    }

    public static getAnnotated INotificationSideChannel(FragmentActivity fragmentActivity) {
        getAnnotated getannotated = new getAnnotated(fragmentActivity);
        int i = cancel + 21;
        valueOf = i % 128;
        if (i % 2 == 0) {
            return getannotated;
        }
        throw new ArithmeticException("/ by zero");
    }
}
