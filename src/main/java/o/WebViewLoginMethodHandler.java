/*
 * Supplies a ZoneDataSource built from an InWorkoutFragment and a LoginCache. create() or the
 * constructor stores the two providers; get() calls provideSource(), which resolves both and
 * passes them to the static createSource(). There HeartRateModule.Companion.cancelAll builds the
 * source and ArrayType.values passes it on. Static counters shared by every instance are advanced
 * on each call, each kept in 0..127.
 */
package o;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.HeartRateModule;

import javax.inject.Provider;

public final class WebViewLoginMethodHandler implements ObjectProvider {

    // Counters driving the obfuscated control flow and its trap branches.
    private static int flowCounter;
    private static int flowIndex = 1;

    /**
     * Final and set once in the constructor; neither provider is resolved until provideSource
     * runs.
     */
    private final Provider<InWorkoutFragment> fragmentProvider;
    private final Provider<LoginCache> cacheProvider;

    public static WebViewLoginMethodHandler create(
            Provider<InWorkoutFragment> fragmentProvider,
            Provider<LoginCache> cacheProvider) {
        // Built through the constructor, so create and new give the same result; flowCounter
        // starts at 0, so step is 101 and flowIndex becomes 101.
        WebViewLoginMethodHandler webViewLoginMethodHandler = new WebViewLoginMethodHandler(fragmentProvider, cacheProvider);
        int step = flowCounter + 101;
        flowIndex = step % 128;
        int parity = step % 2;
        return webViewLoginMethodHandler;
    }

    /**
     * Static and takes resolved values, so it bypasses the providers; cancelAll receives the
     * fragment before the cache.
     */
    public static ZoneDataSource createSource(InWorkoutFragment inWorkoutFragment, LoginCache loginCache) {
        try {
            int step = flowIndex + 61;
            flowCounter = step % 128;
            int parity = step % 2;
            ZoneDataSource zoneDataSource = ArrayType.values(HeartRateModule.Companion.cancelAll(inWorkoutFragment, loginCache));
            int current;
            Exception e;
            try {
                current = flowCounter;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int next = current + 115;
            int index = next % 128;
            try {
                flowIndex = index;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int nextParity = next % 2;
            return zoneDataSource;
        } catch (Throwable undeclared) {
            // Throws whatever the body threw, unchanged, through rethrow.
            throw rethrow(undeclared);
        }
    }

    public WebViewLoginMethodHandler(
            Provider<InWorkoutFragment> provider,
            Provider<LoginCache> provider2) {
        this.fragmentProvider = provider;
        this.cacheProvider = provider2;
    }


    /**
     * The fragment provider is asked before the cache provider, so if the first throws, the cache
     * is never resolved.
     */
    public ZoneDataSource provideSource() {
        int step = flowIndex + 11;
        flowCounter = step % 128;
        int parity = step % 2;
        ZoneDataSource createSource;
        try {
            createSource = createSource(this.fragmentProvider.get(), this.cacheProvider.get());
        } catch (Exception e) {
            throw e;
        }
        try {
            int next = flowCounter + 3;
            flowIndex = next % 128;
            int nextParity = next % 2;
            return createSource;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int step = flowCounter + 45;
        flowIndex = step % 128;
        ZoneDataSource source;
        // With flowCounter at 0, step is 45, odd, so the ternary gives 77 and the first arm runs.
        if ((step % 2 == 0 ? 36 : 77) != 36) {
            try {
                source = provideSource();
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                source = provideSource();
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowIndex + 61;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return source;
    }

    /**
     * Throws its argument as is; the RuntimeException return type only makes throw rethrow(...)
     * compile without a declared checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
