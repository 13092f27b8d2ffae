/*
 * Provides AsPropertyTypeSerializer objects without any injected dependencies. Callers obtain the
 * single shared factory through getInstance, which reads it from the nested Holder; get then goes
 * through createSerializer to the static newSerializer, which builds a new serializer on every
 * call. The outer class and Holder each keep their own pair of offset and sequence counters.
 */
package o;

public final class AsPropertyTypeSerializerFactory implements dagger.internal.Factory {
    private static int offset = 1;
    private static int sequence;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 63;
        offset = i2 % 128;
        int i3 = i2 % 2;
        AsPropertyTypeSerializer createSerializer = createSerializer();
        if (i3 == 0) {
            int i4 = 91 / 0;
        }
        return createSerializer;
    }

    public AsPropertyTypeSerializer createSerializer() {
        int i = 2 % 2;
        int i2 = sequence + 97;
        offset = i2 % 128;
        if (i2 % 2 == 0) {
            newSerializer();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newSerializer();
    }

    public static AsPropertyTypeSerializerFactory getInstance() {
        int i = 2 % 2;
        int i2 = offset + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Reading Holder.sequence triggers Holder's class initialization if it has not run yet, so
        // INSTANCE is already built when it is read below.
        int i4 = Holder.sequence;
        int i5 = i4 + 61;
        Holder.offset = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        AsPropertyTypeSerializerFactory asPropertyTypeSerializerFactory = Holder.INSTANCE;
        int i6 = i4 + 17;
        Holder.offset = i6 % 128;
        int i7 = i6 % 2;
        int i8 = offset + 111;
        sequence = i8 % 128;
        if (i8 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
        return asPropertyTypeSerializerFactory;
    }

    public static AsPropertyTypeSerializer newSerializer() {
        int i = 2 % 2;
        // No caching here: each call returns a fresh serializer, unlike getInstance, which always
        // returns the one shared factory.
        AsPropertyTypeSerializer asPropertyTypeSerializer = new AsPropertyTypeSerializer();
        int i2 = offset + 89;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return asPropertyTypeSerializer;
    }

    // Holds the shared instance, created when the holder is first used.
    static final class Holder {
        private static int offset = 1;
        private static int sequence;
        private static final AsPropertyTypeSerializerFactory INSTANCE = new AsPropertyTypeSerializerFactory();

        static {
            // INSTANCE is created before this block runs, and sequence is still 0 at that point,
            // so offset becomes 57.
            int i = sequence;
            int i2 = i + 57;
            offset = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        }
    }
}
