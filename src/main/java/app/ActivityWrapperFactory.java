/*
 * Supplies ActivityWrapper instances to a dependency graph. get calls createValue, which fetches a
 * FragmentActivity from the stored provider and passes it to the static newInstance, which builds
 * the wrapper. The static create only wraps a provider, so no activity is fetched until get or
 * createValue runs. Around the real work, each method moves the static counters flowIndex and
 * flowCounter, which the modulo 128 keeps in 0..127.
 */
package app;

import androidx.fragment.app.FragmentActivity;
import o.ActivityWrapper;

import javax.inject.Provider;

public final class ActivityWrapperFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their parity picks the branch taken.
    private static int flowIndex;
    private static int flowCounter = 1;
    /**
     * Queried once on each createValue call, so every wrapper is built from whatever activity the
     * provider returns at that moment.
     */
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        // Example starting from flowIndex 0: i is 121, so flowCounter becomes 121 before
        // createValue runs.
        int i = flowIndex + 121;
        flowCounter = i % 128;
        int i1 = i % 2;
        ActivityWrapper wrapper;
        int i2;
        try {
            wrapper = createValue();
            int i3 = flowIndex + 47;
            flowCounter = i3 % 128;
            i2 = i3 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        // Continuing the trace, createValue leaves flowIndex at 106, so i3 is 153, flowCounter
        // becomes 25, and i2 is 0 because 153 is odd; the wrapper is returned here.
        if (i2 != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ActivityWrapperFactory(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    /**
     * Produces a new wrapper on every call; nothing is cached between calls.
     */
    public ActivityWrapper createValue() {
        int i = flowIndex + 117;
        flowCounter = i % 128;
        int i1 = i % 2;
        ActivityWrapper wrapper = newInstance(this.activityProvider.get());
        int i2 = flowCounter + 117;
        // Example: flowCounter is 117 from the step above, and newInstance sets flowIndex to (117
        // + 111) % 128 = 100. Here i2 is 234, so flowIndex becomes 106. Because 234 is even, the
        // test below yields 1 and control falls through to the plain return.
        flowIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * The factory is built before the counters are touched. From flowIndex 0, flowCounter becomes
     * 125.
     */
    public static ActivityWrapperFactory create(Provider<FragmentActivity> provider) {
        ActivityWrapperFactory factory = new ActivityWrapperFactory(provider);
        int i;
        try {
            i = flowIndex;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 125;
        int i2 = i1 % 128;
        try {
            flowCounter = i2;
            int i3 = i1 % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds the wrapper directly from a given activity, without any provider, and then advances
     * flowIndex by 111 modulo 128.
     */
    public static ActivityWrapper newInstance(FragmentActivity fragmentActivity) {
        ActivityWrapper wrapper = new ActivityWrapper(fragmentActivity);
        try {
            int i = flowCounter + 111;
            flowIndex = i % 128;
            int i1 = i % 2;
            return wrapper;
        } catch (Exception e) {
            throw e;
        }
    }
}
