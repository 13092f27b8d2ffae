/*
 * Supplies the default OkHttp interceptor list for injection. get() calls interceptors(), which
 * calls the static defaultInterceptors(). That method takes
 * InterceptorsModule.Defaults.provideInterceptors() and passes it through
 * ProvisionChecks.requireProvided. instance() returns one shared factory held by the nested
 * InstanceHolder. Every method updates static counters kept in 0..127 by modulo 128.
 */
package app;

import com.calmevan.callisto.dagger.InterceptorsModule;

import okhttp3.Interceptor;

public final class InterceptorListFactory implements BindingFactory {
    private static int stateA = 0;
    private static int stateB = 1;

    @Override
    public Object get() {
        stateB = (stateA + 33) % 128;
        java.util.List<Interceptor> interceptors = interceptors();
        int next = stateB + 109;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return interceptors;
    }

    public java.util.List<Interceptor> interceptors() {
        int next = stateA + 111;
        stateB = next % 128;
        if (next % 2 == 0) {
            defaultInterceptors();
            throw null;
        }
        return defaultInterceptors();
    }

    public static InterceptorListFactory instance() {
        int next = stateA + 105;
        stateB = next % 128;
        if (next % 2 == 0) {
            InstanceHolder.sharedInstance();
            throw null;
        }
        return InstanceHolder.sharedInstance();
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class, and so creates INSTANCE,
     * only on first use. Class initialization is thread-safe, so every caller of sharedInstance
     * sees the same object.
     */
    static final class InstanceHolder {
        private static int counter = 1;
        /**
         * Created once, during holder class initialization, which happens on the first
         * sharedInstance() call rather than when the outer class loads.
         */
        private static final InterceptorListFactory INSTANCE = new InterceptorListFactory();
        private static int lastState;

        static {
            // With counter starting at 1, lastState becomes (1 + 73) % 128 = 74.
            lastState = (counter + 73) % 128;
        }

        static InterceptorListFactory sharedInstance() {
            int next = counter + 13;
            int state = next % 128;
            lastState = state;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            InterceptorListFactory holderInstance = INSTANCE;
            state += 43;
            counter = state % 128;
            if (state % 2 == 0) {
                int trap = 61 / 0;
            }
            return holderInstance;
        }
    }

    public static java.util.List<Interceptor> defaultInterceptors() {
        int next = stateA + 5;
        stateB = next % 128;
        // The module returns a raw List, so returning it as List<Interceptor> is an unchecked
        // conversion. The element types are not checked here.
        java.util.List list = ProvisionChecks.requireProvided(InterceptorsModule.Defaults.provideInterceptors());
        if (next % 2 == 0) {
            int trap = 51 / 0;
        }
        return list;
    }
}
