/*
 * Supplies okhttp Jdk9Platform objects through the InstanceProvider interface. A single factory
 * instance is kept in the nested Holder class. The JVM creates it only when Holder is first
 * initialized, which happens when getInstance first reaches Holder.getInstance. The get method
 * goes through createPlatform to the static newPlatform, which constructs a new Jdk9Platform on
 * each call. Neither get nor createPlatform keeps the platform they return.
 */
package app;

import okhttp3.internal.platform.Jdk9Platform;

public final class Jdk9PlatformFactory implements InstanceProvider {
    private static int lastCounter = 1;
    private static int counter;

    /**
     * Callers share the one factory created in Holder rather than building their own.
     */
    public static Jdk9PlatformFactory getInstance() {
        int i = 2 % 2;
        int i1 = lastCounter + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Jdk9PlatformFactory factory = Holder.getInstance();
        int i3 = counter + 105;
        lastCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Holding the instance in a nested class defers its creation until Holder is first used.
     */
    static final class Holder {
        private static int counter = 1;
        private static final Jdk9PlatformFactory INSTANCE = new Jdk9PlatformFactory();
        private static int lastCounter;

        static Jdk9PlatformFactory getInstance() {
            int i = 2 % 2;
            int i1 = counter + 73;
            lastCounter = i1 % 128;
            int i2 = i1 % 2;
            Jdk9PlatformFactory instance = Holder.INSTANCE;
            if (i2 != 0) {
                int i3 = 37 / 0;
            }
            return instance;
        }

        static {
            int i = counter + 103;
            lastCounter = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    /**
     * Constructs a fresh Jdk9Platform directly, with no caching.
     */
    public static Jdk9Platform newPlatform() {
        int i = 2 % 2;
        Jdk9Platform platform = new Jdk9Platform();
        int i1 = lastCounter + 13;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return platform;
    }

    /**
     * Returns a platform typed as Object, as the InstanceProvider interface requires.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 77;
        lastCounter = i1 % 128;
        if (i1 % 2 == 0) {
            createPlatform();
            ((Object) null).hashCode();
            throw null;
        }
        Jdk9Platform platform = createPlatform();
        int i2 = counter + 47;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return platform;
    }

    /**
     * Every call reaches newPlatform, so each returned platform is a separate object.
     */
    public Jdk9Platform createPlatform() {
        int i = 2 % 2;
        int i1 = lastCounter + 87;
        counter = i1 % 128;
        Jdk9Platform platform;
        if (i1 % 2 != 0) {
            platform = newPlatform();
            int i2 = 37 / 0;
        } else {
            platform = newPlatform();
        }
        int i2 = lastCounter + 93;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return platform;
    }
}
