/*
 * Builds a PrefetchingHelper from a FragmentActivity, a ScalarReader and a GifLoader. get calls
 * the no-argument createPrefetching, which reads all three providers and passes the values to the
 * static three-argument overload. That overload calls the constructor. The static seed and state
 * fields are shared by every instance, and each step stores into one of them a sum reduced modulo
 * 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class MaximumBytes implements dagger.internal.Factory {
    // Counters behind the obfuscator's opaque predicates.
    private static int state;
    private static int seed = 1;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ScalarReader> scalarProvider;
    private final Provider<GifLoader> gifProvider;

    public MaximumBytes(Provider<FragmentActivity> activityProvider, Provider<ScalarReader> scalarProvider, Provider<GifLoader> gifProvider) {
        this.activityProvider = activityProvider;
        this.scalarProvider = scalarProvider;
        this.gifProvider = gifProvider;
    }

    /**
     * Returns a new factory for each call that holds the three providers.
     */
    public static MaximumBytes create(Provider<FragmentActivity> activityProvider, Provider<ScalarReader> scalarProvider, Provider<GifLoader> gifProvider) {
        MaximumBytes maximumBytes = new MaximumBytes(activityProvider, scalarProvider, gifProvider);
        int i = seed + 113;
        state = i % 128;
        int i2 = i % 2;
        return maximumBytes;
    }

    /**
     * Both branches read the providers in the same order (activity, scalar reader, then GIF
     * loader) and build the helper through the static overload.
     */
    public PrefetchingHelper createPrefetching() {
        int i = state + 55;
        seed = i % 128;
        PrefetchingHelper prefetching;
        if (i % 2 != 0) {
            prefetching = createPrefetching(this.activityProvider.get(), this.scalarProvider.get(), this.gifProvider.get());
        } else {
            prefetching = createPrefetching(this.activityProvider.get(), this.scalarProvider.get(), this.gifProvider.get());
            int length = ((Object[]) null).length;
        }
        int i3 = state + 17;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 36 / 0;
        }
        return prefetching;
    }

    /**
     * Builds a new helper on every call with the arguments in constructor order.
     */
    public static PrefetchingHelper createPrefetching(FragmentActivity fragmentActivity, ScalarReader scalarReader, GifLoader gifLoader) {
        PrefetchingHelper prefetchingHelper = new PrefetchingHelper(fragmentActivity, scalarReader, gifLoader);
        // For example, seed 1 gives (1 + 63) % 128 = 64 for state.
        int i = seed;
        int i2 = i + 63;
        state = i2 % 128;
        int i3 = i2 % 2;
        return prefetchingHelper;
    }

    @Override
    public Object get() {
        int i = seed + 39;
        state = i % 128;
        int i1 = i % 2;
        PrefetchingHelper createPrefetching = createPrefetching();
        int i2 = seed + 77;
        state = i2 % 128;
        int i3 = i2 % 2;
        return createPrefetching;
    }
}
