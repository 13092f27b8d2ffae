/*
 * Dagger factory that produces a postTrim. get delegates to cancel(), which takes a value from the
 * injected provider and passes it through the static cancel, where
 * ClassesFilterFragmentModule.cancelAll.valueOf transforms it and ArrayType.values wraps the
 * result. Each method except the constructor also updates two shared static counters modulo 128,
 * and by the parity of a sum either returns or executes throw null.
 */
package o;

import com.calmevan.filters.digital.classesfilter.ClassesFilterFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getModified implements Factory {
    private static int INotificationSideChannel;
    private static int cancel = 1;
    private final Provider<postTrim> cancelAll;

    @Override
    public Object get() {
        int i = cancel + 13;
        INotificationSideChannel = i % 128;
        int i2 = i % 2;
        // Traced from the initial counters (cancel 1, the other 0): cancel() leaves cancel at 71,
        // so 71 + 65 = 136 is even and trim is returned.
        postTrim trim = cancel();
        int i3 = cancel + 65;
        INotificationSideChannel = i3 % 128;
        if (i3 % 2 == 0) {
            return trim;
        }
        throw null;
    }

    public getModified(Provider<postTrim> provider) {
        this.cancelAll = provider;
    }

    public postTrim cancel() {
        int i = cancel + 15;
        INotificationSideChannel = i % 128;
        int i2 = i % 2;
        postTrim values = cancel(this.cancelAll.get());
        int i3 = INotificationSideChannel + 55;
        cancel = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return values;
    }

    /**
     * Static creation path for the factory; with cancel at 1 the sum is 76, which is even, so the
     * new instance is returned.
     */
    public static getModified valueOf(Provider<postTrim> provider) {
        getModified getmodified = new getModified(provider);
        int i = cancel + 75;
        INotificationSideChannel = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return getmodified;
    }

    public static postTrim cancel(postTrim posttrim) {
        int i = cancel + 95;
        INotificationSideChannel = i % 128;
        int i2 = i % 2;
        postTrim posttrim2 = ArrayType.values(ClassesFilterFragmentModule.cancelAll.valueOf(posttrim));
        int i3 = cancel + 111;
        INotificationSideChannel = i3 % 128;
        if (i3 % 2 == 0) {
            return posttrim2;
        }
        throw null;
    }
}
