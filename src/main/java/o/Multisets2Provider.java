/*
 * Factory for Multisets2 objects that needs no dependencies. get returns provide's result as an
 * Object, provide delegates to newInstance, and newInstance calls the no-argument constructor, so
 * each call yields a new Multisets2. create does not build a provider; it hands back the one
 * instance held by the nested Holder class.
 */
package o;

public final class Multisets2Provider implements ObjectProvider {
    private static int offset;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = offset + 85;
        counter = i1 % 128;
        Multisets2 multisets;
        if (i1 % 2 == 0) {
            multisets = provide();
            int i2 = 70 / 0;
        } else {
            multisets = provide();
        }
        int i2 = offset + 123;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return multisets;
    }

    /**
     * Creates a fresh Multisets2 on every call; nothing is cached.
     */
    public Multisets2 provide() {
        int i = 2 % 2;
        int i1 = counter + 65;
        offset = i1 % 128;
        int i2 = i1 % 2;
        Multisets2 multisets = newInstance();
        int i3 = offset + 69;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return multisets;
    }

    /**
     * Returns Holder's shared provider rather than a new one, so callers of create receive that
     * same object.
     */
    public static Multisets2Provider create() {
        int i = 2 % 2;
        int i1 = counter + 57;
        offset = i1 % 128;
        int i2 = i1 % 2;
        Multisets2Provider provider = Holder.getInstance();
        int i3 = counter + 45;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return provider;
    }

    public static Multisets2 newInstance() {
        int i = 2 % 2;
        Multisets2 multisets = new Multisets2();
        int i1 = offset + 33;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return multisets;
    }

    /**
     * Keeps the shared provider in a static final field, which the JVM creates when Holder is
     * first initialized, such as on the first getInstance call.
     */
    static final class Holder {
        private static int counter = 1;
        private static final Multisets2Provider INSTANCE = new Multisets2Provider();
        private static int offset;

        static {
            int i = counter + 111;
            offset = i % 128;
            int i1 = i % 2;
        }

        static Multisets2Provider getInstance() {
            int i = 2 % 2;
            int i1 = counter + 29;
            int i2 = i1 % 128;
            offset = i2;
            Multisets2Provider instance;
            if (i1 % 2 != 0) {
                instance = INSTANCE;
                int i3 = 31 / 0;
            } else {
                instance = INSTANCE;
            }
            i2 += 85;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }
}
