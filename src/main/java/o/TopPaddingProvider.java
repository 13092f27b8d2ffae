/*
 * Factory that hands out TopPadding objects and exposes one shared provider. get and create both
 * end in newDefault, which builds a new TopPadding with the no-argument constructor on each
 * returning call, so callers do not share a padding object. instance returns the provider held by
 * InstanceHolder. That provider is created in the holder's static initializer, which the JVM runs
 * once, on first use of InstanceHolder, so it is made lazily without explicit locking.
 */
package o;

public final class TopPaddingProvider implements InstanceFactory {
    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sequence + 123;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }

    public TopPadding create() {
        int i = 2 % 2;
        int i2 = sequence + 45;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            newDefault();
            ((Object) null).hashCode();
            throw null;
        }
        return newDefault();
    }

    public static TopPaddingProvider instance() {
        int i = 2 % 2;
        int i2 = sequence + 67;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            InstanceHolder.get();
            ((Object) null).hashCode();
            throw null;
        }
        TopPaddingProvider topPaddingProvider = InstanceHolder.get();
        int i3 = lastSequence + 115;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return topPaddingProvider;
    }

    public static TopPadding newDefault() {
        int i = 2 % 2;
        // Nothing is cached, and each call allocates its own TopPadding.
        TopPadding topPadding = new TopPadding();
        int i2 = lastSequence + 111;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return topPadding;
    }

    static final class InstanceHolder {
        private static int INSTANCE2;
        private static final TopPaddingProvider INSTANCE;
        private static int counter;

        static {
            counter = 1;
            // Created once when InstanceHolder is initialized, and get returns this same reference
            // each time.
            INSTANCE = new TopPaddingProvider();
            int i = INSTANCE2 + 115;
            counter = i % 128;
            int i2 = i % 2;
        }

        static TopPaddingProvider get() {
            int i = 2 % 2;
            int current = counter;
            int i2 = current + 7;
            INSTANCE2 = i2 % 128;
            TopPaddingProvider instance;
            if (i2 % 2 != 0) {
                instance = INSTANCE;
                int i3 = 61 / 0;
            } else {
                instance = INSTANCE;
            }
            current++;
            INSTANCE2 = current % 128;
            int i3 = current % 2;
            return instance;
        }
    }

    private static int lastSequence = 0;
    private static int sequence = 1;
}
