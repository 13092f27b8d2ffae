/*
 * Supplies the JsonAdapterSource that KotshiJsonFactoryModule builds. create() returns the single
 * factory held by Holder. get() calls provide(), which calls provideDeserializer(). That method
 * asks the module for a source on each call and passes it through ProvisionChecks.checkProvided
 * before returning it. Static counters are updated on every step and are shared by all callers.
 */
package app;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;

public final class DeserializerFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        int i = counter + 3;
        offset = i % 128;
        // The value returned is whatever provide() produced; the counter updates on either side do
        // not touch it.
        JsonAdapterSource provide = provide();
        int i3 = counter + 101;
        offset = i3 % 128;
        return provide;
    }

    public JsonAdapterSource provide() {
        int i2 = offset + 123;
        counter = i2 % 128;
        JsonAdapterSource provideDeserializer;
        // Both branches obtain the source the same way, so the parity test does not change which
        // object comes back.
        if (i2 % 2 == 0) {
            provideDeserializer = provideDeserializer();
            int length = ((Object[]) null).length;
        } else {
            provideDeserializer = provideDeserializer();
        }
        return provideDeserializer;
    }

    // Rotating call counters; their parity selects the branches taken.
    private static int offset = 0;
    private static int counter = 1;

    public static DeserializerFactory create() {
        int i2 = offset + 49;
        counter = i2 % 128;
        DeserializerFactory instance = Holder.instance();
        int i4 = offset + 17;
        counter = i4 % 128;
        return instance;
    }

    /**
     * This is static, so generated code can get a source without a factory instance. It asks the
     * module afresh on each call rather than keeping a copy.
     */
    public static JsonAdapterSource provideDeserializer() {
        int i2 = counter + 71;
        offset = i2 % 128;
        // KotshiJsonFactoryModule.INSTANCE is reached directly, so this factory adds no arguments
        // of its own to the module call.
        JsonAdapterSource deserializer = ProvisionChecks.checkProvided(KotshiJsonFactoryModule.INSTANCE.provideJsonAdapterSource());
        int i4 = counter + 45;
        offset = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return deserializer;
    }

    static final class Holder {
        private static int offset = 0;
        private static int index = 1;
        /**
         * Built during Holder's class initialization, which the JVM runs once on first use of
         * Holder.
         */
        private static final DeserializerFactory instance = new DeserializerFactory();

        static {
            int i2 = offset + 113;
            index = i2 % 128;
            if (i2 % 2 == 0) {
                int failed = 52 / 0;
            }
        }

        static DeserializerFactory instance() {
            int i2 = offset + 83;
            index = i2 % 128;
            DeserializerFactory deserializerFactory = instance;
            int i3 = index + 103;
            offset = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return deserializerFactory;
        }
    }
}
