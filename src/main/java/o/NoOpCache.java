/*
 * A Dagger factory that produces a ThrottlingProducer of getPreparedPendingFramesSizeBytes for a
 * HomeNavFragment. get calls createProducer, which resolves the fragment at once but passes the
 * dependency provider itself to newProducer, so the dependency is not fetched here. newProducer
 * hands both to HomeNavFragmentModule.INotificationSideChannel.cancel and passes the result
 * through ArrayType.values.
 */
package o;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.callisto.navigation.HomeNavFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NoOpCache implements Factory {
    /**
     * index is only read in this class, so it keeps its initial value of 1, and every method
     * writes previousIndex from it.
     */
    private static int index = 1;
    private static int previousIndex;
    private final Provider<HomeNavFragment> fragmentProvider;
    private final Provider<getPreparedPendingFramesSizeBytes> dependencyProvider;

    @Override
    public Object get() {
        ThrottlingProducer<getPreparedPendingFramesSizeBytes> producer;
        int i = index + 67;
        previousIndex = i % 128;
        // With index at 1, i is 68, which is even, so the branch that only calls createProducer
        // runs.
        if ((i % 2 != 0 ? '^' : '?') != '?') {
            try {
                producer = createProducer();
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Exception e) {
                throw e;
            }
        } else {
            producer = createProducer();
        }
        return producer;
    }

    public NoOpCache(Provider<HomeNavFragment> provider, Provider<getPreparedPendingFramesSizeBytes> provider2) {
        this.fragmentProvider = provider;
        this.dependencyProvider = provider2;
    }

    public ThrottlingProducer<getPreparedPendingFramesSizeBytes> createProducer() {

            // i is 82 here. After newProducer, the check below works on 110, which is even, so
            // newProducer's result is returned as is.
            int i = index + 81;
            previousIndex = i % 128;
            int i2 = i % 2;
            ThrottlingProducer<getPreparedPendingFramesSizeBytes> newProducer = newProducer(this.fragmentProvider.get(), this.dependencyProvider);
            int i3 = index + 109;
            previousIndex = i3 % 128;
            int i4 = i3 % 2;
            if ((i4 != 0 ? 'U' : '8') != '8') {
                try {
                    int i5 = 68 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return newProducer;

    }

    public static NoOpCache create(Provider<HomeNavFragment> provider, Provider<getPreparedPendingFramesSizeBytes> provider2) {
        NoOpCache noOpCache = new NoOpCache(provider, provider2);
        int i = index + 59;
        previousIndex = i % 128;
        int i2 = i % 2;
        return noOpCache;
    }

    public static ThrottlingProducer<getPreparedPendingFramesSizeBytes> newProducer(HomeNavFragment homeNavFragment, Provider<getPreparedPendingFramesSizeBytes> provider) {
        int i = index + 79;
        previousIndex = i % 128;
        // For index 1, i is 80, so the parity test below chooses the direct return.
        ThrottlingProducer<getPreparedPendingFramesSizeBytes> values = ArrayType.values(HomeNavFragmentModule.INotificationSideChannel.cancel(homeNavFragment, provider));
        if ((i % 2 != 0 ? 'i' : '1') != '1') {
            try {
                int i2 = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return values;
    }
}
