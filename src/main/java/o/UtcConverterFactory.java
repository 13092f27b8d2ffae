/*
 * Supplies UtcConverter objects through one shared factory. getInstance returns the factory held
 * by the nested Holder. get calls createConverter, which calls the static createUtc, and createUtc
 * constructs a new UtcConverter each time. The factory has no instance fields, so all its
 * instances behave alike; only the static counters change between calls, and Holder keeps its own
 * separate pair.
 */
package o;

public final class UtcConverterFactory implements ObjectFactory {
    // Call counters; their parity picks the branches below.
    private static int sIndex;
    private static int sIndexAlt = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sIndex + 119;
        sIndexAlt = i2 % 128;
        int i3 = i2 % 2;
        UtcConverter converter = createConverter();
        int i4 = sIndexAlt + 15;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return converter;
    }

    public UtcConverter createConverter() {
        int i = 2 % 2;
        int i2 = sIndexAlt + 49;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        UtcConverter converter = createUtc();
        int i4 = sIndexAlt + 1;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return converter;
    }

    /**
     * Holder's static initializer runs on the first access to Holder, so the shared factory is
     * created at the first getInstance call. The JVM runs class initialization once, even when
     * several threads call first at the same moment.
     */
    public static UtcConverterFactory getInstance() {
        int i = 2 % 2;
        int i2 = sIndexAlt + 73;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        UtcConverterFactory utcConverterFactory = Holder.get();
        int i4 = sIndex + 85;
        sIndexAlt = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return utcConverterFactory;
    }

    public static UtcConverter createUtc() {
        int i = 2 % 2;
        // A new converter is made on every call, so get and createConverter never share one
        // converter between callers.
        UtcConverter utcConverter = new UtcConverter();
        int i2 = sIndex + 25;
        sIndexAlt = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return utcConverter;
    }

    // Holds the lazily created shared instance.
    static final class Holder {
        /**
         * These counters are separate fields from the outer class's sIndex and sIndexAlt, despite
         * the same names; Holder's code reads and writes only these.
         */
        private static int sIndex;
        private static final UtcConverterFactory instance;
        private static int sIndexAlt;

        static {
            // This value is overwritten a few lines later: sIndex is still 0, so i is 99 and
            // sIndexAlt ends as 99.
            sIndexAlt = 1;
            instance = new UtcConverterFactory();
            int i = sIndex + 99;
            sIndexAlt = i % 128;
            int i2 = i % 2;
        }

        static UtcConverterFactory get() {
            int i = 2 % 2;
            int i2 = sIndexAlt + 33;
            sIndex = i2 % 128;
            int i3 = i2 % 2;
            UtcConverterFactory utcConverterFactory = instance;
            int i4 = sIndexAlt + 109;
            sIndex = i4 % 128;
            int i5 = i4 % 2;
            return utcConverterFactory;
        }
    }
}
