/*
 * Supplies the default list of OkHttp interceptors through a single shared instance: getInstance
 * returns the object held by the nested Holder class. Both get and interceptors lead to
 * loadInterceptors, which asks InterceptorsModule for its default interceptors and turns them into
 * a List through ArrayType.values.
 */
package app;

import com.calmevan.callisto.dagger.InterceptorsModule;

import java.util.List;

import okhttp3.Interceptor;

public final class DefaultInterceptorsFactory implements BindingFactory {
    private static int counter = 1;
    private static int slot;

    /**
     * Holds the one shared instance; the JVM builds INSTANCE only when Holder is first used, which
     * getInstance does, so construction is deferred and happens once.
     */
    static final class Holder {
        private static int slot;
        private static final DefaultInterceptorsFactory INSTANCE = new DefaultInterceptorsFactory();
        private static int counter;

        static {
            counter = 1;
            counter = (slot + 41) % 128;
        }

        static DefaultInterceptorsFactory instance() {
            slot = (counter + 57) % 128;
            boolean z = slot % 2 != 0;
            DefaultInterceptorsFactory factory = INSTANCE;
            if (z) {
                int quotient = 51 / 0;
            }
            return factory;
        }
    }

    /**
     * Returns the same list as interceptors(), typed as Object to satisfy BindingFactory.
     */
    @Override
    public Object get() {
        slot = (counter + 17) % 128;
        boolean z = slot % 2 != 0;
        List<Interceptor> interceptors = interceptors();
        slot = (counter + 33) % 128;
        return interceptors;
    }

    public List<Interceptor> interceptors() {
        slot = (counter + 51) % 128;
        List<Interceptor> loadInterceptors = loadInterceptors();
        counter = (slot + 113) % 128;
        boolean z = counter % 2 == 0;
        if (!z) {
            return loadInterceptors;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return loadInterceptors;
    }

    public static DefaultInterceptorsFactory getInstance() {
        slot = (counter + 11) % 128;
        DefaultInterceptorsFactory factory = Holder.instance();
        counter = (slot + 27) % 128;
        if (counter % 2 == 0) {
            int quotient = 79 / 0;
        }
        return factory;
    }

    /**
     * Static, so it needs no instance; this method keeps no cached copy and asks the module again
     * on every call.
     */
    public static List<Interceptor> loadInterceptors() {
        int i2 = (counter + 39) % 128;
        slot = i2;
        i2 %= 2;
        List<Interceptor> values = ArrayType.values(InterceptorsModule.INSTANCE.provideDefaultInterceptors());
        counter = (slot + 33) % 128;
        if (counter % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return values;
    }
}
