/*
 * Builds a CacheParams for Dagger from two providers: get() calls createParams(), which resolves
 * the ThrottlingProducer provider and then the ResultHelper provider and hands both results to
 * newParams(), the static constructor call. create() is the static entry point that wraps the two
 * providers in a new factory. Every method also advances the static counters sIndex and sOffset,
 * which all instances share. The object produced depends only on what the two providers return.
 */
package o;

import javax.inject.Provider;

public final class CacheParamsFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their values only pick between equivalent branches.
    private static int sIndex;
    private static int sOffset = 1;
    private final Provider<ThrottlingProducer<CacheUsage>> producerProvider;
    private final Provider<ResultHelper> externalProvider;

    public CacheParamsFactory(Provider<ThrottlingProducer<CacheUsage>> producerProvider, Provider<ResultHelper> externalProvider) {
        this.producerProvider = producerProvider;
        this.externalProvider = externalProvider;
    }

    public CacheParams createParams() {
        // Both providers are resolved again on each call, so each call yields a new CacheParams.
        // With sIndex at 0, next is 25, sOffset becomes 25, and the odd value selects the first
        // branch.
        int next = sIndex + 25;
        sOffset = next % 128;
        CacheParams params;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            params = newParams(this.producerProvider.get(), this.externalProvider.get());
        } else {
            params = newParams(this.producerProvider.get(), this.externalProvider.get());
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = sIndex + 123;
        sOffset = step % 128;
        if ((step % 2 == 0 ? 46 : 42) != 42) {
            try {
                ((Object) null).hashCode();
                return params;
            } catch (Throwable e) {
                throw e;
            }
        }
        return params;
    }

    public static CacheParamsFactory create(Provider<ThrottlingProducer<CacheUsage>> producerProvider, Provider<ResultHelper> externalProvider) {
        CacheParamsFactory factory = new CacheParamsFactory(producerProvider, externalProvider);
        try {
            int next = sIndex + 27;
            sOffset = next % 128;
            int parity = next % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static, so it can be called without a factory instance. The counter update after
     * construction does not touch the returned object.
     */
    public static CacheParams newParams(ThrottlingProducer<CacheUsage> interactor, ResultHelper resultHelper) {
        CacheParams params = new CacheParams(interactor, resultHelper);
        int next = sIndex + 37;
        sOffset = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return params;
        }
        try {
            int length = ((Object[]) null).length;
            return params;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The result is typed Object to match the raw Factory interface, so callers cast it to
     * CacheParams. Starting from sOffset 1, next is 54 and sIndex becomes 54. The even value takes
     * the else branch, a plain createParams() call.
     */
    @Override
    public Object get() {
        int offset;
        try {
            offset = sOffset;
        } catch (Exception e) {
            throw e;
        }
        int next = offset + 53;
        int index = next % 128;
        try {
            sIndex = index;
        } catch (Exception e) {
            throw e;
        }
        CacheParams params;
        if ((next % 2 != 0 ? 79 : 39) != 39) {
            try {
                params = this.createParams();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            params = this.createParams();
        }

        int step = sIndex + 101;
        sOffset = step % 128;
        if ((step % 2 == 0 ? 7 : 47) != 47) {
            try {
                ((Object) null).hashCode();
                return params;
            } catch (Throwable e) {
                throw e;
            }
        }

        return params;
    }
}
