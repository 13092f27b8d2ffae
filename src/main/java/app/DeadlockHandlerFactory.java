/*
 * Supplies DeadlockHandler objects through the InstanceFactory interface and needs no
 * dependencies. One factory instance is kept in the nested Holder class, whose static initializer
 * creates it when Holder is first used, so instance() hands back that same object on each call.
 * get forwards to provideDeadlock, which forwards to the static createDeadlock. That method
 * constructs a new DeadlockHandler on every call, so the factory is shared but the handlers it
 * returns are not.
 */
package app;

public final class DeadlockHandlerFactory implements InstanceFactory {
    private static int guard = 1;
    private static int seed;

    /**
     * The JVM runs this class's static initializer once, on first access to Holder, and other
     * threads wait until it finishes, so INSTANCE is built exactly once.
     */
    static final class Holder {
        private static int seed;
        private static final DeadlockHandlerFactory INSTANCE;
        private static int guard;

        static {
            guard = 1;
            INSTANCE = new DeadlockHandlerFactory();
            int i = seed + 113;
            guard = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        static DeadlockHandlerFactory getInstance() {
            int i = 2 % 2;
            int i1 = seed + 115;
            guard = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guard + 59;
        seed = i2 % 128;
        int i3 = i2 % 2;
        DeadlockHandler provideDeadlock = provideDeadlock();
        i2 = guard + 41;
        seed = i2 % 128;
        int i4 = i2 % 2;
        return provideDeadlock;
    }

    public DeadlockHandler provideDeadlock() {
        int i = 2 % 2;
        int i2 = seed + 79;
        guard = i2 % 128;
        int i3 = i2 % 2;
        DeadlockHandler createDeadlock = createDeadlock();
        i3 = seed + 105;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return createDeadlock;
    }

    public static DeadlockHandlerFactory instance() {
        DeadlockHandlerFactory factory;
        int i = 2 % 2;
        int i2 = seed + 85;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            factory = Holder.getInstance();
            int i3 = 87 / 0;
        } else {
            factory = Holder.getInstance();
        }
        i2 = guard + 83;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static DeadlockHandler createDeadlock() {
        int i = 2 % 2;
        DeadlockHandler deadlockHandler = new DeadlockHandler();
        i = seed + 81;
        guard = i % 128;
        int i2 = i % 2;
        return deadlockHandler;
    }
}
