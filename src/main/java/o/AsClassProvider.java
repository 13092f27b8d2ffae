/*
 * Supplies a new DeserializerHolder on each get() call, and shares one AsClassProvider through the
 * lazily loaded Holder class. get() delegates to createDeserializer(), which delegates to the
 * static newDeserializer(). Each of these methods also rewrites the static counters phase and seq
 * by fixed offsets modulo 128. Some parities of those counters lead into a null dereference whose
 * NullPointerException is rethrown, so whether a call returns depends on the counter values that
 * earlier calls left.
 */
package o;

public final class AsClassProvider implements ObjectProvider {
    // Call counters; their parity picks the branches that deliberately throw.
    private static int phase;
    private static int seq = 1;

    @Override
    public Object get() {
        int i2 = seq + 11;
        phase = i2 % 128;
        int i3 = i2 % 2;
        DeserializerHolder createDeserializer = createDeserializer();
        int i4 = seq + 73;
        phase = i4 % 128;
        int i5 = i4 % 2;
        return createDeserializer;
    }

    public DeserializerHolder createDeserializer() {
        int i2 = (seq + 87) % 128;
        phase = i2;
        int i3 = i2 % 2;
        DeserializerHolder newDeserializer = newDeserializer();
        int i4 = (phase + 61) % 128;
        seq = i4;
        // From the initial state, newDeserializer leaves phase at 104, so i4 is (104 + 61) % 128 =
        // 37. That is odd, so the holder is returned; an even value falls into the null
        // dereference below.
        if (i4 % 2 != 0) {
            return newDeserializer;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return newDeserializer;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static AsClassProvider getInstance() {
        AsClassProvider asClassProvider;
        int i2 = seq + 33;
        phase = i2 % 128;
        // i2 is tested before the modulo. With seq at 1 it is 34, which is even, so the first
        // branch runs. Both branches fetch the same shared instance.
        if (i2 % 2 != 1) {
            asClassProvider = Holder.instance();
        } else {
            asClassProvider = Holder.instance();
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = (seq + 117) % 128;
        phase = i3;
        int i4 = i3 % 2;
        return asClassProvider;
    }

    /**
     * Builds a fresh holder on every call; nothing is cached here.
     */
    public static DeserializerHolder newDeserializer() {
        DeserializerHolder deserializerHolder = new DeserializerHolder();
        int i = (seq + 103) % 128;
        phase = i;
        int i2 = i % 2;
        return deserializerHolder;
    }

    /**
     * The JVM initializes Holder once, on its first use, so INSTANCE is created lazily and only
     * once.
     */
    static final class Holder {
        private static final AsClassProvider INSTANCE = new AsClassProvider();
        private static int phase;
        private static int seq = 1;

        static {
            int i = seq + 105;
            phase = i % 128;
            // With seq at 1, i is 106, which is even, so the initializer finishes. A throw here
            // would make the class initialization fail.
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        static AsClassProvider instance() {
            int i2 = (phase + 45) % 128;
            seq = i2;
            int i3 = i2 % 2;
            AsClassProvider asClassProvider = INSTANCE;
            int i4 = seq + 91;
            phase = i4 % 128;
            // After initialization phase is 106, so seq becomes 23 and i4 is 114, which is even,
            // and INSTANCE is returned directly.
            if (i4 % 2 == 1) {
                try {
                    Object[] objArr = (Object[]) null;
                    int length = objArr.length;
                    return asClassProvider;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return asClassProvider;
            }
        }
    }
}
