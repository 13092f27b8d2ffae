/*
 * Hands out JsonReader instances for dependency injection and exposes one shared JsonGeneratorImpl
 * through the nested Holder class. get goes through createReader to the static newReader, which
 * constructs a new JsonReader with no dependencies on every call. create returns Holder's
 * instance. Because the JVM runs Holder's static initializer only on first use of Holder, that
 * instance is built the first time create is called and reused afterwards.
 */
package o;

public final class JsonGeneratorImpl implements dagger.internal.Factory {
    // Call counters; their parity selects which branch runs.
    private static int index = 1;
    private static int offset;

    @Override
    public Object get() {
        int i = (index + 53) % 128;
        offset = i;
        int i1 = i % 2;
        JsonReader reader = createReader();
        int i2 = (offset + 33) % 128;
        index = i2;
        int i3 = i2 % 2;
        return reader;
    }

    public JsonReader createReader() {
        int i = (offset + 37) % 128;
        index = i;
        JsonReader reader;
        if (i % 2 != 0) {
            reader = newReader();
        } else {
            reader = newReader();
            int length = ((Object[]) null).length;
        }
        return reader;
    }

    public static JsonGeneratorImpl create() {
        int i = (index + 57) % 128;
        offset = i;
        JsonGeneratorImpl impl;
        if (i % 2 == 0) {
            impl = Holder.get();
        } else {
            impl = Holder.get();
            int length = ((Object[]) null).length;
        }
        return impl;
    }

    public static JsonReader newReader() {
        // No arguments or providers are involved, so each call yields a distinct reader.
        JsonReader reader = new JsonReader();
        int i = (index + 103) % 128;
        offset = i;
        int i1 = i % 2;
        return reader;
    }

    // Lazily created shared instance.
    static final class Holder {
        private static int index;
        private static final JsonGeneratorImpl INSTANCE;
        private static int offset;

        static {
            offset = 1;
            // The instance is created during class initialization, which the JVM runs once, so
            // every caller of get receives this same object.
            INSTANCE = new JsonGeneratorImpl();
            // index is still 0 at this point, so offset becomes 111, replacing the 1 assigned
            // above; a first get then computes (111 + 95) % 128 = 78.
            int i = (index + 111) % 128;
            offset = i;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        static JsonGeneratorImpl get() {
            int i = (offset + 95) % 128;
            index = i;
            int i1 = i % 2;
            JsonGeneratorImpl impl = INSTANCE;
            int i2 = (offset + 11) % 128;
            index = i2;
            int i3 = i2 % 2;
            return impl;
        }
    }
}
