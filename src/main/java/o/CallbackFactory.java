/*
 * Dagger factory that returns a new ShareCallback on every get(), while the factory itself is one
 * shared instance kept in InstanceHolder. get() calls createCallback(), which calls the static
 * newCallback(), so each path ends in a single ShareCallback construction. create() is the static
 * entry point that returns the shared factory.
 */
package o;

public final class CallbackFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int savedCounter = 1;

    @Override
    public Object get() {
        counter = (savedCounter + 103) % 128;
        ShareCallback createCallback = createCallback();
        counter = (savedCounter + 79) % 128;
        return createCallback;
    }

    public ShareCallback createCallback() {
        counter = (savedCounter + 107) % 128;
        ShareCallback newCallback = newCallback();
        int next = counter + 95;
        savedCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return newCallback;
    }

    /**
     * Both branches return the same shared object from InstanceHolder.
     */
    public static CallbackFactory create() {
        int i = savedCounter + 15;
        counter = i % 128;
        CallbackFactory instance;
        if (i % 2 != 0) {
            instance = InstanceHolder.instance();
            int length = ((Object[]) null).length;
        } else {
            instance = InstanceHolder.instance();
        }
        return instance;
    }

    public static ShareCallback newCallback() {
        // No caching: two calls yield two distinct ShareCallback objects, even though the factory
        // is shared.
        ShareCallback shareCallback = new ShareCallback();
        savedCounter = (counter + 63) % 128;
        return shareCallback;
    }

    /**
     * Holder-class idiom: INSTANCE is built when the JVM first initializes InstanceHolder, which
     * happens once and under the class-initialization lock. That happens on the first call to
     * instance(), not when CallbackFactory loads.
     */
    static final class InstanceHolder {
        private static int counter;
        private static final CallbackFactory INSTANCE;
        private static int savedCounter;

        static {
            savedCounter = 1;
            INSTANCE = new CallbackFactory();
            savedCounter = (counter + 87) % 128;
        }

        static CallbackFactory instance() {
            int i = counter + 105;
            savedCounter = i % 128;
            CallbackFactory callbackFactory = INSTANCE;
            if (i % 2 == 0) {
                int i2 = 16 / 0;
            }
            counter = (savedCounter + 53) % 128;
            return callbackFactory;
        }
    }
}
