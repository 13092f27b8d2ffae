/*
 * Supplies Dagger with a new LineString on each call. get() delegates to createString(), which
 * calls the static newLineString() where the object is constructed, so each returned LineString is
 * freshly built. getInstance() hands out one shared factory kept in the nested Holder class, whose
 * static field is set when the JVM first initializes Holder.
 */
package o;

import dagger.internal.Factory;

public final class LineStringFactory implements Factory {
    // Counters mixed into the control flow; they hold no application state.
    private static int counter = 1;
    private static int seed = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 69;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            createString();
            ((Object) null).hashCode();
            throw null;
        }
        LineString createString = createString();
        int i3 = counter + 109;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createString;
    }

    public LineString createString() {
        int i = 2 % 2;
        int i2 = seed + 107;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LineString newLineString = newLineString();
        if (i3 == 0) {
            int i4 = 77 / 0;
        }
        return newLineString;
    }

    /**
     * Returns the same factory object on every call, taken from Holder rather than built here.
     */
    public static LineStringFactory getInstance() {
        int i = 2 % 2;
        int i2 = seed + 17;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LineStringFactory instance = Holder.instance();
        int i4 = seed + 9;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    public static LineString newLineString() {
        int i = 2 % 2;
        LineString lineString = new LineString();
        int i2 = seed + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return lineString;
    }

    // Lazily created single instance.
    static final class Holder {
        private static int counter = 1;
        /**
         * Set during Holder's class initialization, which the JVM runs on the first call to
         * Holder.instance(), so the factory is created only then and only once.
         */
        private static final LineStringFactory instance = new LineStringFactory();
        private static int seed;

        static {
            int i = counter + 111;
            seed = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        static LineStringFactory instance() {
            int i = 2 % 2;
            int i2 = counter + 35;
            int i3 = i2 % 128;
            seed = i3;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            LineStringFactory factory = instance;
            i3 += 61;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return factory;
        }
    }
}
