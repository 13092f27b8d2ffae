/*
 * A Dagger factory that turns a JsonHelper provider into a new VersionUtil on each get(). get()
 * calls create(), create() resolves the provider and passes the JsonHelper to the static wrap(),
 * and wrap() constructs the VersionUtil.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ThreadLocalBufferManager implements Factory {
    // Integrity counters; an unexpected parity makes a call throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    private final Provider<JsonHelper> jsonHelperProvider;

    public ThreadLocalBufferManager(final Provider<JsonHelper> jsonHelperProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
    }

    public static ThreadLocalBufferManager newInstance(final Provider<JsonHelper> provider) {
        ThreadLocalBufferManager manager = new ThreadLocalBufferManager(provider);
        int next = primaryCounter + 53;
        secondaryCounter = next % 128;
        return manager;
    }

    public static VersionUtil wrap(final JsonHelper jsonHelper) {
        VersionUtil util = new VersionUtil(jsonHelper);
        // On fresh counters, with no prior calls, secondaryCounter is 1, so next is 2, which is
        // even, and the odd-parity check does not fire.
        int next = secondaryCounter + 1;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            int check = 27 / 0;
        }
        return util;
    }

    @Override
    public Object get() {
        // After newInstance sets secondaryCounter to 53, a first get() computes next 37, which is
        // odd, so the even check passes. create and wrap then set secondaryCounter to 7,
        // primaryCounter to 8 and secondaryCounter to 79, so after is 98, which is even, and the
        // odd check does not fire either.
        int next = primaryCounter + 37;
        secondaryCounter = next % 128;
        VersionUtil util = this.create();
        if (next % 2 == 0) {
            int check = 96 / 0;
        }
        int after = secondaryCounter + 19;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return util;
    }

    public VersionUtil create() {
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        VersionUtil util = ThreadLocalBufferManager.wrap(this.jsonHelperProvider.get());
        int after = primaryCounter + 71;
        secondaryCounter = after % 128;
        return util;
    }
}
