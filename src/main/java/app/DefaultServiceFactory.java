/*
 * Supplies DefaultService objects through the InstanceFactory interface, while the factory itself
 * is one shared instance. create returns the InstanceHolder singleton, get calls provide, and
 * provide calls the static newInstance, which builds a fresh DefaultService each time. Every
 * method also steps the static counter and state fields modulo 128, and some paths branch on
 * whether the stepped value is even or odd.
 */
package app;

public final class DefaultServiceFactory implements InstanceFactory {
    // Counters that only drive the obfuscator's opaque branches
    private static int counter = 0;
    private static int state = 1;

    public DefaultService provide() {
        int i = state + 89;
        counter = i % 128;
        int i2 = i % 2;
        DefaultService service = newInstance();
        int i3 = state + 47;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    /**
     * Only the factory is shared; each call here constructs a separate DefaultService.
     */
    public static DefaultService newInstance() {
        DefaultService service = new DefaultService();
        int i = counter + 23;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 20 / 0;
        }
        return service;
    }

    @Override
    public Object get() {
        int i = state + 65;
        counter = i % 128;
        DefaultService service;
        if (i % 2 != 0) {
            service = provide();
            int i2 = 41 / 0;
        } else {
            service = provide();
        }
        int i3 = state + 53;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    public static DefaultServiceFactory create() {
        int i = counter + 99;
        state = i % 128;
        if (i % 2 == 0) {
            InstanceHolder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        DefaultServiceFactory factory = InstanceHolder.getInstance();
        int i2 = state + 97;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Keeps the single factory in a nested class, so it is built when InstanceHolder is first
     * used. Its state and counter fields are distinct from the outer fields of the same names.
     */
    static final class InstanceHolder {
        private static int state = 1;
        private static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();
        private static int counter;

        static {
            // During class initialization state is 1, so counter is set to (1 + 101) % 128 = 102
            // before any getInstance call runs.
            int i = state + 101;
            counter = i % 128;
            int i2 = i % 2;
        }

        static DefaultServiceFactory getInstance() {
            int i = state + 101;
            int i2 = counter = i % 128;
            int i3 = i % 2;
            DefaultServiceFactory factory = INSTANCE;
            int i4 = i2 + 59;
            state = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 67 / 0;
            }
            return factory;
        }
    }
}
