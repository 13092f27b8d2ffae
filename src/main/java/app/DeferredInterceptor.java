/*
 * Dagger factory that supplies an OkHttp interceptor built from an injected dependency through the
 * interceptors module companion, with the result passed through a provision check. get() delegates
 * to interceptor(), which pulls the dependency from the provider and passes it to the static
 * provide(). Each method also advances two static counters kept modulo 128. The counters are
 * shared by all instances, and their parity decides which branch runs.
 */
package app;

import com.calmevan.callisto.dagger.InterceptorsModule;

public final class DeferredInterceptor implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int toggle = 1;
    private static int counter;
    /**
     * Queried on every interceptor() call; this class keeps no cached interceptor.
     */
    private final javax.inject.Provider<InterceptorDependency> module;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Counter arithmetic example: counter 0 gives next 13, so toggle becomes 13 and the parity
        // is odd.
        int next = counter + 13;
        toggle = next % 128;
        int parity = next % 2;
        okhttp3.Interceptor interceptor = interceptor();
        if (parity == 0) {
            int trap = 70 / 0;
        }
        return interceptor;
    }

    public DeferredInterceptor(javax.inject.Provider<InterceptorDependency> provider) {
        this.module = provider;
    }

    public okhttp3.Interceptor interceptor() {
        int i = 2 % 2;
        int next = counter + 81;
        toggle = next % 128;
        if (next % 2 == 0) {
            provide(this.module.get());
            throw null;
        }
        // Regular path: build the interceptor from a freshly fetched dependency, then update the
        // counter pair from toggle.
        okhttp3.Interceptor provide = provide(this.module.get());
        int after = toggle + 15;
        counter = after % 128;
        int afterParity = after % 2;
        return provide;
    }

    /**
     * Static factory equivalent to the constructor that also advances the shared counter.
     */
    public static DeferredInterceptor create(javax.inject.Provider<InterceptorDependency> provider) {
        int i = 2 % 2;
        DeferredInterceptor deferredInterceptor = new DeferredInterceptor(provider);
        int next = counter + 117;
        toggle = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return deferredInterceptor;
    }

    /**
     * The dispatch call receives the companion, the dependency, two fixed numbers and the
     * companion's identity hash code, looked up by reflection on System.identityHashCode.
     */
    public static okhttp3.Interceptor provide(InterceptorDependency dependency) {
        try {
            int i = 2 % 2;
            int next = toggle + 75;
            counter = next % 128;
            if (next % 2 != 0) {
                InterceptorsModule.Companion companion = InterceptorsModule.Companion;
                okhttp3.Interceptor interceptor = ProvisionChecks.checkProvided((okhttp3.Interceptor) ((InterceptorsModule.Companion) null)
                        .dispatch(new Object[]{companion, dependency}, 1539346322, -1539346322,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, companion)).intValue()));
                ((Object) null).hashCode();
                throw null;
            }
            InterceptorsModule.Companion companion = InterceptorsModule.Companion;
            return ProvisionChecks.checkProvided((okhttp3.Interceptor) ((InterceptorsModule.Companion) null)
                    .dispatch(new Object[]{companion, dependency}, 1539346322, -1539346322,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective lookup, such as ClassNotFoundException, reach
            // the caller unchanged without a throws clause; the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts rethrowing a checked
        // throwable here.
        throw (T) throwable;
    }
}
