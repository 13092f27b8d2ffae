/*
 * Singleton Dagger factory that hands out a new SkuRepository on each get. The factory itself is
 * created lazily in a nested holder class, which the JVM initializes on the first call to
 * getInstance. get goes through provideSubscribe to the static newSubscribe, which does the
 * construction.
 */
package app;

public final class JsonSkuProvider implements dagger.internal.Factory {
    private static int shadowCounter = 0;
    private static int counter = 1;

    /**
     * Lazy holder: INSTANCE is built when the JVM first initializes this class, which is triggered
     * by the first instance() call.
     */
    static final class InstanceHolder {
        private static int shadowCounter;
        private static final JsonSkuProvider INSTANCE;
        private static int counter;

        static {
            counter = 1;
            INSTANCE = new JsonSkuProvider();
            // shadowCounter still holds its default 0 here, so next is 105; that is odd, counter
            // ends at 105 and the branch is skipped.
            int next = shadowCounter + 105;
            counter = next % 128;
            if (next % 2 == 0) {
                int trap = 16 / 0;
            }
        }

        static JsonSkuProvider instance() {
            int base = 2 % 2;
            // counter is written only in the static block, so local is 105 on each call: next is
            // 186 (even), and local then becomes 130 (even), so both branches are skipped and
            // INSTANCE is returned.
            int local = InstanceHolder.counter;
            int next = local + 81;
            shadowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            JsonSkuProvider provider = INSTANCE;
            local += 25;
            shadowCounter = local % 128;
            if (local % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return provider;
        }
    }

    @Override
    public Object get() {
        int base = 2 % 2;
        // Example: after getInstance, shadowCounter is 16, so counter becomes 97; that is odd, and
        // provideSubscribe's result is returned.
        counter = (shadowCounter + 81) % 128;
        if (counter % 2 == 0) {
            provideSubscribe();
            ((Object) null).hashCode();
            throw null;
        }
        return provideSubscribe();
    }

    public SkuRepository provideSubscribe() {
        int base = 2 % 2;
        counter = (shadowCounter + 113) % 128;
        int parity = counter % 2;
        SkuRepository newSubscribe = newSubscribe();
        counter = (shadowCounter + 89) % 128;
        int parityAfter = counter % 2;
        return newSubscribe;
    }

    public static JsonSkuProvider getInstance() {
        int base = 2 % 2;
        shadowCounter = (counter + 15) % 128;
        int parity = shadowCounter % 2;
        JsonSkuProvider jsonSkuProvider = InstanceHolder.instance();
        counter = (shadowCounter + 99) % 128;
        int parityAfter = counter % 2;
        return jsonSkuProvider;
    }

    /**
     * Each call constructs a new repository; only the factory is shared, never the SkuRepository.
     */
    public static SkuRepository newSubscribe() {
        int base = 2 % 2;
        SkuRepository repository = new SkuRepository();
        shadowCounter = (counter + 37) % 128;
        int parity = shadowCounter % 2;
        return repository;
    }
}
