/*
 * Supplies one shared ContentSchemaSupplier through a lazily loaded holder, and a new
 * ContentSchema on each request. get() goes through createSchema(), which calls the static
 * newSchema(), so construction happens in one place. The static state and seed counters are shared
 * by every instance and every call. instance() reads the singleton from Holder, whose static
 * initializer the JVM runs when Holder is first accessed.
 */
package o;

/**
 * Implements ObjectFactory's untyped get(), so callers receive the schema as Object and must cast
 * it.
 */
public final class ContentSchemaSupplier implements ObjectFactory {
    // Branch counters; they do not affect the returned values.
    private static int state = 1;
    private static int seed = 0;

    @Override
    public Object get() {
        int i = seed + 111;
        state = i % 128;
        int i2 = i % 2;
        // The result comes from createSchema(), so any change to how schemas are built belongs
        // there or in newSchema().
        ContentSchema createSchema = createSchema();
        int i3 = seed + 53;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createSchema;
    }

    public ContentSchema createSchema() {
        int i = seed + 119;
        state = i % 128;
        byte b = i % 2 == 0 ? (byte) 74 : (byte) 12;
        // Each call constructs a fresh ContentSchema and caches nothing, so two requests get
        // distinct objects.
        ContentSchema newSchema = newSchema();
        if (b != 12) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = state + 53;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            return newSchema;
        }
        int i4 = 46 / 0;
        return newSchema;
    }

    public static ContentSchema newSchema() {
        // The object is built before the counter update, so the counter arithmetic cannot change
        // which object is returned.
        ContentSchema contentSchema = new ContentSchema();
        int i = seed + 87;
        state = i % 128;
        int i2 = i % 2;
        return contentSchema;
    }

    public static ContentSchemaSupplier instance() {
        int i = state + 27;
        seed = i % 128;
        // Holder loads on this first call and not when ContentSchemaSupplier loads, so the shared
        // instance is created lazily.
        ContentSchemaSupplier instance = Holder.instance();
        if (i % 2 != 0) {
            int i3 = 83 / 0;
        }
        int i4 = seed + 61;
        state = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    /**
     * This is an initialization-on-demand holder: the JVM initializes the class once, so INSTANCE
     * is created once even when the first calls arrive concurrently.
     */
    static final class Holder {
        private static final ContentSchemaSupplier INSTANCE = new ContentSchemaSupplier();
        private static int state = 1;
        private static int seed;

        static {
            int i = state + 107;
            seed = i % 128;
            if ((i % 2 != 0 ? 71 : 45) == 71) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        static ContentSchemaSupplier instance() {
            int i = seed + 119;
            state = i % 128;
            int i2 = i % 2;
            // Every caller receives this same object, and the counter updates around it never
            // touch INSTANCE.
            ContentSchemaSupplier contentSchemaSupplier = INSTANCE;
            int i3 = seed + 43;
            state = i3 % 128;
            int i4 = i3 % 2;
            return contentSchemaSupplier;
        }
    }
}
