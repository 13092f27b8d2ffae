/*
 * A factory kept as a lazily created singleton whose get yields a new ResponseHolder on each call
 * through buildResponse and newResponse. The methods share static counters stepped by fixed
 * offsets modulo 128; a step with the parity each method tests ends in an exception rather than a
 * result.
 */
package o;

public final class LocalExifThumbnailProducerApi24Utils implements FactoryProvider {
    // Opaque counters stepped on each call.
    private static int seed = 0;
    private static int counter = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Example from seed 0: step 35 is odd, so a response is built; then after is 73, also odd,
        // so it is returned.
        int step = seed + 35;
        counter = step % 128;
        if (step % 2 == 0) {
            buildResponse();
            throw null;
        }
        ResponseHolder response = buildResponse();
        int after = seed + 73;
        counter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return response;
    }

    public ResponseHolder buildResponse() {
        int zero = 2 % 2;
        int step = seed + 25;
        counter = step % 128;
        if (step % 2 == 0) {
            newResponse();
            ((Object) null).hashCode();
            throw null;
        }
        return newResponse();
    }

    public static LocalExifThumbnailProducerApi24Utils getInstance() {
        int zero = 2 % 2;
        int step = seed + 49;
        counter = step % 128;
        int parity = step % 2;
        // The holder class, and with it INSTANCE, is initialized only on first access.
        LocalExifThumbnailProducerApi24Utils instance = InstanceHolder.get();
        int after = seed + 65;
        counter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    static final class InstanceHolder {
        /**
         * These counters are separate from the outer class's fields of the same names.
         */
        private static int seed = 0;
        private static int counter = 1;
        private static final LocalExifThumbnailProducerApi24Utils INSTANCE = new LocalExifThumbnailProducerApi24Utils();

        static {
            int step = seed + 67;
            counter = step % 128;
            int parity = step % 2;
        }

        static LocalExifThumbnailProducerApi24Utils get() {
            int zero = 2 % 2;
            // From the holder's initial counter of 1, step is 32 and even, so INSTANCE is
            // returned.
            int step = counter + 31;
            seed = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return INSTANCE;
        }
    }

    public static ResponseHolder newResponse() {
        int zero = 2 % 2;
        // A fresh holder per call; nothing is cached.
        ResponseHolder responseHolder = new ResponseHolder();
        int step = seed + 123;
        counter = step % 128;
        int parity = step % 2;
        return responseHolder;
    }
}
