/*
 * Supplies CoroutineDispatchers from an AppModule for dependency injection. get() calls
 * provideDispatchers(), which calls the static buildDispatchers with the stored module.
 * buildDispatchers asks the module for dispatcherProvider() and passes that to ArrayType.values,
 * whose return value is the result. create() makes a factory around a module. The static ints
 * counter and index are shared by all instances and are rewritten on each call as the other plus a
 * constant, modulo 128, keeping both within 0..127.
 */
package o;

import common.CoroutineDispatchers;
import com.calmevan.callisto.dagger.AppModule;

public final class CoroutineDispatchersFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int index;
    /**
     * Fixed at construction and read on every provideDispatchers call. A null module makes
     * buildDispatchers throw NullPointerException when it calls dispatcherProvider().
     */
    private final AppModule module;

    @Override
    public Object get() {
        // Example: counter 1 gives next 48, so index becomes 48 before the dispatchers are
        // provided.
        int next = counter + 47;
        index = next % 128;
        int parity = next % 2;
        try {
            CoroutineDispatchers serializer = provideDispatchers();
            int next2 = counter + 115;
            index = next2 % 128;
            int parity2 = next2 % 2;
            return serializer;
        } catch (Exception e) {
            throw e;
        }
    }

    public CoroutineDispatchersFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Both arms of the parity test build the dispatchers the same way, through
     * buildDispatchers(module). Exceptions from either arm leave through the outer catch and
     * rethrow$ as the original throwable.
     */
    public CoroutineDispatchers provideDispatchers() {
        try {
            int current;
            Exception e;
            try {
                current = counter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // Example: counter 1 gives next 44, so index becomes 44 and parity is 0. The test then
            // yields 0, and 0 != 1 selects the first arm.
            int next = current + 43;
            int wrapped = next % 128;
            try {
                index = wrapped;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int parity = next % 2;
            int one = 1;
            CoroutineDispatchers serializer;
            Exception e1;
            if ((parity != 0 ? 1 : 0) != 1) {
                serializer = buildDispatchers(module);
            } else {
                try {
                    serializer = buildDispatchers(module);
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            int current2;
            try {
                current2 = counter;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int next3 = current2 + 47;
            index = next3 % 128;
            if ((next3 % 2 != 0 ? 0 : one) != 0) {
                return serializer;
            }
            try {
                int unused = 47 / 0;
                return serializer;
            } catch (Throwable e2) {
                throw e2;
            }
        } catch (Throwable undeclared$) {
            // Wrapping rethrow$ in throw lets the compiler treat the method as ending here, since
            // rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry point that wraps the module in a new factory; the module is not consulted until
     * provideDispatchers runs.
     */
    public static CoroutineDispatchersFactory create(AppModule module) {
        CoroutineDispatchersFactory capig = new CoroutineDispatchersFactory(module);
        try {
            int next = counter + 33;
            index = next % 128;
            int parity = next % 2;
            return capig;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static, so it can be used without a factory instance. It calls module.dispatcherProvider()
     * once per build. Example: with index 44, counter becomes 51 before the module is consulted,
     * and index then becomes 124.
     */
    public static CoroutineDispatchers buildDispatchers(AppModule module) {
        int next = index + 7;
        counter = next % 128;
        int parity = next % 2;
        CoroutineDispatchers serializer = ArrayType.values(module.dispatcherProvider());
        int next2 = counter + 73;
        index = next2 % 128;
        int parity2 = next2 % 2;
        return serializer;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the caught throwable is thrown as is, whatever its
        // checked or unchecked type.
        throw (T) thrown;
    }
}
