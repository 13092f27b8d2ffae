/*
 * Supplies a fresh MethodParameterBinding on every get and exposes a single shared provider
 * through a nested Holder. get calls createBinding, which calls the static newBinding, where the
 * binding is constructed with no arguments. getInstance reaches the shared instance through
 * Holder.fetch.
 */
package app;

public final class ParameterizedTypeProvider implements ValueSupplier {
    // Call counters; their parity selects the guarded throws.
    private static int nextSequence = 1;
    private static int sequence;

    /**
     * Initialized on first use, so INSTANCE is created once, when getInstance first calls fetch.
     */
    static final class Holder {
        private static int innerSequence;
        private static final ParameterizedTypeProvider INSTANCE = new ParameterizedTypeProvider();
        private static int innerNextSequence = 1;

        static {
            // Field initializers run in textual order before this block, so innerNextSequence is 1
            // at this point. The block then overwrites it with 0 + 63 = 63.
            int i = innerSequence + 63;
            innerNextSequence = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        static ParameterizedTypeProvider fetch() {
            // On the first call this reads the 63 left by the static block and computes 63 + 111 =
            // 174. It stores 46 in innerSequence, and since 174 is even the first branch returns
            // INSTANCE directly.
            int i = innerNextSequence;
            int i2 = i + 111;
            innerSequence = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return INSTANCE;
            }
            ParameterizedTypeProvider parameterizedTypeProvider = INSTANCE;
            int i3 = 54 / 0;
            return parameterizedTypeProvider;
        }
    }

    @Override
    public Object get() {
        int i = nextSequence;
        int i2 = i + 31;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        MethodParameterBinding createBinding = createBinding();
        int i4 = nextSequence + 105;
        sequence = i4 % 128;
        boolean z = false;
        if ((i4 % 2 == 0 ? (char) 20 : '?') != 20) {
            z = true;
        }
        if (z) {
            int i5 = 65 / 0;
        }
        return createBinding;
    }

    public MethodParameterBinding createBinding() {
        int i = nextSequence;
        int i2 = i + 111;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        MethodParameterBinding newBinding = newBinding();
        int i4 = sequence;
        int i5 = i4 + 117;
        nextSequence = i5 % 128;
        boolean z = false;
        if (!(i5 % 2 == 0)) {
            z = true;
        }
        if (z) {
            return newBinding;
        }
        int length = ((Object[]) null).length;
        return newBinding;
    }

    public static ParameterizedTypeProvider getInstance() {
        int i = sequence;
        int i2 = i + 95;
        nextSequence = i2 % 128;
        boolean z = false;
        if (!(i2 % 2 == 0)) {
            z = true;
        }
        if (z) {
            return Holder.fetch();
        }
        ParameterizedTypeProvider fetch = Holder.fetch();
        Object obj = null;
        obj.hashCode();
        return fetch;
    }

    public static MethodParameterBinding newBinding() {
        // The binding is built before the counter update, and nothing is cached, so two calls
        // yield two distinct objects.
        MethodParameterBinding methodParameterBinding = new MethodParameterBinding();
        int i = sequence;
        int i2 = i + 113;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        return methodParameterBinding;
    }
}
