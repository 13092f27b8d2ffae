/*
 * Supplies fresh IgnorableProperties objects, and exposes one shared instance of this supplier
 * through a nested holder class. instance() returns that shared object from Holder.get(). get() is
 * the Supplier entry point; it calls create(), which calls the static newProperties() to construct
 * a new IgnorableProperties. The static lastIndex and nextIndex counters are shared by every
 * method of the class and are rewritten modulo 128 along the way.
 */
package o;

public final class MapDeserializer$MapReferring implements Supplier {
    /**
     * Counter shared by all methods; each write reduces a non-negative sum modulo 128, so it stays
     * within 0..127.
     */
    private static int lastIndex = 0;
    private static int nextIndex = 1;

    public IgnorableProperties create() {
        // With nextIndex still at its start value of 1, this sets lastIndex to (1 + 99) % 128 =
        // 100.
        lastIndex = (nextIndex + 99) % 128;
        int i = lastIndex % 2;
        IgnorableProperties newProperties = newProperties();
        lastIndex = (nextIndex + 17) % 128;
        int i2 = lastIndex % 2;
        return newProperties;
    }

    public static MapDeserializer$MapReferring instance() {
        lastIndex = (nextIndex + 17) % 128;
        if (lastIndex % 2 == 0) {
            return Holder.get();
        }
        MapDeserializer$MapReferring mapDeserializer$MapReferring = Holder.get();
        Object obj = null;
        obj.hashCode();
        return mapDeserializer$MapReferring;
    }

    /**
     * Builds a new IgnorableProperties on every call; nothing is cached or reused.
     */
    public static IgnorableProperties newProperties() {
        IgnorableProperties ignorableProperties = new IgnorableProperties();
        lastIndex = (nextIndex + 79) % 128;
        int i = lastIndex;
        return ignorableProperties;
    }

    /**
     * The JVM initializes this nested class on first use of Holder.get(), so the single instance
     * is created lazily and only once.
     */
    static final class Holder {
        private static int seq;
        private static final MapDeserializer$MapReferring instance;
        private static int seqNext;

        static {
            seqNext = 1;
            instance = new MapDeserializer$MapReferring();
            // seq is still 0 at this point, so seqNext is 77 once class setup finishes.
            seqNext = (seq + 77) % 128;
        }

        static MapDeserializer$MapReferring get() {
            seq = (seqNext + 35) % 128;
            int i = seq;
            MapDeserializer$MapReferring mapDeserializer$MapReferring = instance;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            seqNext = (seq + 25) % 128;
            if (seqNext % 2 == 0) {
                int i2 = 87 / 0;
            }
            return mapDeserializer$MapReferring;
        }
    }

    @Override
    public Object get() {
        // The result always comes from create(), so every call yields a newly built
        // IgnorableProperties.
        nextIndex = (lastIndex + 43) % 128;
        boolean z = nextIndex % 2 != 0;
        IgnorableProperties create = create();
        if (z) {
            return create;
        }
        Object obj = null;
        obj.hashCode();
        return create;
    }
}
