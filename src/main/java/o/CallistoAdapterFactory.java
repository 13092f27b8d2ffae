/*
 * Builds a CallistoAdapter from a stored CallistoServiceModule plus a NetworkClient provider and a
 * ServiceFactory provider, as a dagger Factory. get() delegates to provide(), which resolves both
 * providers and hands them with the module to the static provideAdapter; create() is the static
 * way to build a factory. Every method except the constructor also steps two static counters,
 * counter and shadowCounter, by adding a constant and keeping the remainder modulo 128, and some
 * branch on the parity of the sum. These counters are shared by all instances and are updated
 * without synchronization.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class CallistoAdapterFactory implements dagger.internal.Factory {
    /**
     * Starts at 1 while shadowCounter starts at 0, so the first get() computes 1 + 39 = 40, stores
     * 40 in shadowCounter and, because 40 is even, takes the plain path through provide().
     */
    private static int counter = 1;
    private static int shadowCounter;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<NetworkClient> okHttpClientProvider;
    private final javax.inject.Provider<ServiceFactory> retrofitProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 39;
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            CallistoAdapter provide = provide();
            Object obj = null;
            obj.hashCode();
            return provide;
        }
        CallistoAdapter provide2 = provide();
        // Recomputes counter from whatever shadowCounter the nested provide() and provideAdapter()
        // calls left, so the value depends on the full call chain rather than on get() alone.
        i2 = shadowCounter + 79;
        i = i2 % 128;
        counter = i;
        i2 %= 2;
        return provide2;
    }

    public CallistoAdapterFactory(CallistoServiceModule module, javax.inject.Provider<NetworkClient> okHttpClientProvider, javax.inject.Provider<ServiceFactory> retrofitProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public CallistoAdapter provide() {
        int i = 2 % 2;
        int i2 = counter + 55;
        shadowCounter = i2 % 128;
        i2 %= 2;
        // Both providers are read at call time rather than at construction, so the factory holds
        // only the providers and each call gets whatever instance they supply then.
        CallistoAdapter provideAdapter = provideAdapter(this.module, this.okHttpClientProvider.get(), this.retrofitProvider.get());
        i2 = shadowCounter + 35;
        i = i2 % 128;
        counter = i;
        i2 %= 2;
        return provideAdapter;
    }

    public static CallistoAdapterFactory create(CallistoServiceModule module, javax.inject.Provider<NetworkClient> okHttpClientProvider, javax.inject.Provider<ServiceFactory> retrofitProvider) {
        int i = 2 % 2;
        // The instance is built before the counter step, and the counter step does not touch the
        // new object's fields.
        CallistoAdapterFactory callistoAdapterFactory = new CallistoAdapterFactory(module, okHttpClientProvider, retrofitProvider);
        int i2 = shadowCounter + 7;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return callistoAdapterFactory;
    }

    public static CallistoAdapter provideAdapter(CallistoServiceModule instance, NetworkClient okHttpClient, ServiceFactory retrofit) {
        try {
            int i = 2 % 2;
            i = shadowCounter + 87;
            counter = i % 128;
            CallistoAdapter adapter;
            // The module resolves the adapter through an indirect call keyed by the module's identity hash.
            if (i % 2 == 0) {
                Object[] args = new Object[]{instance, okHttpClient, retrofit};
                // Looks up System.identityHashCode reflectively and applies it to the module
                // instance, giving the same value as a direct call; the cast unboxes the
                // reflective Integer result.
                final int identityHash = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, instance)).intValue();
                // The two integer constants are passed through unchanged, and the returned object
                // is cast to CallistoAdapter and run through NullChecks.requireProvided before it
                // is kept.
                adapter = NullChecks.requireProvided((CallistoAdapter) CallistoServiceModule.invokeMethod(args, 2079644476, -2079644467, identityHash));
                int i2 = 37 / 0;
            } else {
                Object[] args = new Object[]{instance, okHttpClient, retrofit};
                final int identityHash = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, instance)).intValue();
                adapter = NullChecks.requireProvided((CallistoAdapter) CallistoServiceModule.invokeMethod(args, 2079644476, -2079644467, identityHash));
            }
            i = counter + 9;
            shadowCounter = i % 128;
            if (i % 2 != 0) {
                final Object[] absent = null;
                absent.hashCode();
            }
            return adapter;
        } catch (Throwable th) {
            // Reflection failures such as ClassNotFoundException, NoSuchMethodException or
            // InvocationTargetException reach the caller as they are; rethrowUnchecked always
            // throws, and the throw here only satisfies the compiler's return rules.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never raises ClassCastException and lets
        // checked exceptions pass through a method that does not declare them.
        throw (T) thrown;
    }
}
