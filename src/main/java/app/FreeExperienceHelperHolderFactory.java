/*
 * Supplies FreeExperienceHelperHolder objects to a dependency graph. get calls createHolder, which
 * turns the helper provider into a Lazy through ToEmptyObjectSerializer.valueOf and passes it to
 * the static newInstance. The holder therefore receives a deferred handle, and this class never
 * calls helperProvider.get itself. Each method moves the shared counters flowIndex and flowCounter
 * modulo 128.
 */
package app;

import com.calmevan.membership.free.FreeExperienceComponentHelper;

import dagger.Lazy;

import javax.inject.Provider;

import o.ToEmptyObjectSerializer;

public final class FreeExperienceHelperHolderFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their parity picks the branch taken.
    private static int flowIndex;
    private static int flowCounter = 1;
    /**
     * Only ever wrapped into a Lazy; it is not queried directly here.
     */
    private final Provider<FreeExperienceComponentHelper> helperProvider;

    @Override
    public Object get() {
        int i = flowIndex + 101;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Trace from flowIndex 0: flowCounter is 101 before this call. createHolder leaves
        // flowIndex at 64 and flowCounter at 31, so i2 is 132 and flowIndex ends at 4.
        FreeExperienceHelperHolder holder = createHolder();
        int i2 = flowCounter + 101;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return holder;
    }

    public FreeExperienceHelperHolderFactory(Provider<FreeExperienceComponentHelper> provider) {
        this.helperProvider = provider;
    }

    public FreeExperienceHelperHolder createHolder() {
        int i = flowIndex + 31;
        flowCounter = i % 128;
        int i1 = i % 2;
        FreeExperienceHelperHolder holder;
        try {
            // A new Lazy wrapper and a new holder are built on each call.
            holder = newInstance(ToEmptyObjectSerializer.valueOf(this.helperProvider));
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounter + 33;
        flowIndex = i2 % 128;
        // Continuing the trace, newInstance set flowCounter to 31, so i2 is 64. That is even, the
        // test gives 19, and the holder is returned below.
        if ((i2 % 2 != 0 ? 75 : 19) != 19) {
            try {
                int length = ((Object[]) null).length;
                return holder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    /**
     * From flowIndex 0, flowCounter becomes 5; the counter has no effect on the returned factory.
     */
    public static FreeExperienceHelperHolderFactory create(Provider<FreeExperienceComponentHelper> provider) {
        FreeExperienceHelperHolderFactory factory = new FreeExperienceHelperHolderFactory(provider);
        int i = flowIndex + 5;
        flowCounter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static FreeExperienceHelperHolder newInstance(Lazy<FreeExperienceComponentHelper> lazy) {
        FreeExperienceHelperHolder holder = new FreeExperienceHelperHolder(lazy);
        int i = flowIndex + 31;
        flowCounter = i % 128;
        // From flowIndex 0, i is 31. That is odd, so the test gives 1 and the holder is returned
        // at the end.
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return holder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }
}
