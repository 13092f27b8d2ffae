/*
 * Creates RequestModel objects and exposes one shared factory. get() goes through createRequest()
 * to the static newRequest(), which builds a new RequestModel on every call. instance() returns
 * the single RequestFactory kept by the nested Holder class. The static counter and offset fields
 * are rewritten modulo 128 as the methods run.
 */
package app;

public final class RequestFactory implements ProvisionFactory {
    private static int offset = 1;
    private static int counter;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 79;
        offset = next % 128;
        int parity = next % 2;
        RequestModel request = createRequest();
        int after = counter + 123;
        offset = after % 128;
        int afterParity = after % 2;
        return request;
    }

    public RequestModel createRequest() {
        int zero = 2 % 2;
        int next = offset + 41;
        counter = next % 128;
        int parity = next % 2;
        RequestModel request = newRequest();
        int after = offset + 107;
        counter = after % 128;
        int afterParity = after % 2;
        return request;
    }

    /**
     * Returns the factory held by Holder rather than a new one, so all callers share one instance.
     */
    public static RequestFactory instance() {
        int zero = 2 % 2;
        int next = counter + 51;
        offset = next % 128;
        if (next % 2 == 0) {
            Holder.get();
            ((Object) null).hashCode();
            throw null;
        }
        RequestFactory factory = Holder.get();
        int after = counter + 15;
        offset = after % 128;
        int parity = after % 2;
        return factory;
    }

    public static RequestModel newRequest() {
        int zero = 2 % 2;
        // Nothing is cached here, so each call yields a distinct RequestModel.
        RequestModel request = new RequestModel();
        int next = counter + 121;
        offset = next % 128;
        int parity = next % 2;
        return request;
    }

    /**
     * Lazy holder: INSTANCE is created when the JVM first initializes Holder, which happens on the
     * first call to Holder.get(). Class initialization runs only once, so every later call sees
     * the same object.
     */
    static final class Holder {
        private static int counter;
        private static final RequestFactory INSTANCE;
        private static int offset;

        static {
            offset = 1;
            INSTANCE = new RequestFactory();
            int next = counter + 33;
            offset = next % 128;
            int parity = next % 2;
        }

        static RequestFactory get() {
            int zero = 2 % 2;
            int next = offset + 97;
            int current = next % 128;
            counter = current;
            RequestFactory instance;
            if (next % 2 != 0) {
                instance = INSTANCE;
                int failure = 79 / 0;
            } else {
                instance = INSTANCE;
            }
            current += 55;
            offset = current % 128;
            int parity = current % 2;
            return instance;
        }
    }
}
