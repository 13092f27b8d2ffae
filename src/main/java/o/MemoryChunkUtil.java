/*
 * Supplies a MemoryChunkPool built from a DefaultAccessorNamingStrategy$BaseNameValidator and a
 * FragmentActivity, each taken from its own Provider. get() delegates to buildPool(), which reads
 * both providers and hands the values to the static createPool(), where the pool is constructed.
 * create() builds the factory from the two providers. Like MemoryChunkType, it keeps two static
 * counters that all instances share, each update taken modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

/** Factory that builds a MemoryChunkPool from a validator and the hosting activity. */
public final class MemoryChunkUtil implements dagger.internal.Factory {
    private static int sequence = 0;
    private static int state = 1;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        // With sequence at 0, i is 41, state becomes 41 and the odd sum selects 19, so the first
        // branch calls buildPool().
        int i = sequence + 41;
        state = i % 128;
        MemoryChunkPool memoryChunkPoolBuildPool;
        if ((i % 2 == 0 ? 30 : 19) != 30) {
            memoryChunkPoolBuildPool = buildPool();
        } else {
            memoryChunkPoolBuildPool = buildPool();
            try {
                int i4 = 73 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return memoryChunkPoolBuildPool;
    }

    /**
     * Argument order matters: the first provider feeds the validator and the second the activity,
     * and create() passes them through in the same order.
     */
    public MemoryChunkUtil(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider, Provider<FragmentActivity> provider2) {
        this.validatorProvider = provider;
        this.activityProvider = provider2;
    }

    public MemoryChunkPool buildPool() {
        int i = state + 49;
        sequence = i % 128;
        int i2 = i % 2;
        // The validator provider is read before the activity provider, because Java evaluates
        // arguments left to right. Each call reads both again and builds a new pool.
        MemoryChunkPool memoryChunkPoolBuildPool = createPool(this.validatorProvider.get(), this.activityProvider.get());
        int i3 = sequence + 55;
        state = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return memoryChunkPoolBuildPool;
        }
        try {
            int length = ((Object[]) null).length;
            return memoryChunkPoolBuildPool;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static MemoryChunkUtil create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider, Provider<FragmentActivity> provider2) {
        MemoryChunkUtil memoryChunkUtil = new MemoryChunkUtil(provider, provider2);
        int i = state + 9;
        sequence = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return memoryChunkUtil;
            } catch (Throwable th) {
                throw th;
            }
        }
        return memoryChunkUtil;
    }

    /**
     * Static, so callers holding a validator and an activity can build a pool without going
     * through the providers. The pool is constructed before the counters move.
     */
    public static MemoryChunkPool createPool(DefaultAccessorNamingStrategy$BaseNameValidator defaultAccessorNamingStrategy$BaseNameValidator, FragmentActivity fragmentActivity) {
        MemoryChunkPool memoryChunkPool = new MemoryChunkPool(defaultAccessorNamingStrategy$BaseNameValidator, fragmentActivity);
        int current;
        try {
            current = state;
        } catch (Exception e) {
            throw e;
        }
        int i = current + 91;
        int i2 = i % 128;
        try {
            sequence = i2;
        } catch (Exception e) {
            throw e;
        }
        if ((i % 2 != 0 ? 54 : 79) != 54) {
            return memoryChunkPool;
        }
        try {
            int i3 = 16 / 0;
            return memoryChunkPool;
        } catch (Throwable th) {
            throw th;
        }
    }
}
