/*
 * Factory that hands out MetricsJsonAdapter objects. get() calls adapter(), which calls the static
 * createAdapter() to construct a new adapter each time. The factory is a singleton kept in the
 * nested Holder class and reached through instance().
 */
package o;

public final class UploadFinishWorkItem implements InstanceFactory {
    private static int sCounter;
    private static int sSeed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int size = sCounter + 41;
        sSeed = size % 128;
        if (size % 2 == 0) {
            adapter();
            ((Object) null).hashCode();
            throw null;
        }
        return adapter();
    }

    /**
     * Delegates to createAdapter, so every call yields a fresh adapter rather than a cached one.
     */
    public MetricsJsonAdapter adapter() {
        int i = 2 % 2;
        int size = sCounter + 121;
        sSeed = size % 128;
        int i2 = size % 2;
        MetricsJsonAdapter createAdapter = createAdapter();
        int size2 = sCounter + 77;
        sSeed = size2 % 128;
        if (size2 % 2 == 0) {
            throw null;
        }
        return createAdapter;
    }

    /**
     * Returns Holder's single INSTANCE, so repeated calls give the same factory object.
     */
    public static UploadFinishWorkItem instance() {
        int i = 2 % 2;
        int size = sCounter + 95;
        sSeed = size % 128;
        UploadFinishWorkItem uploadFinishWorkItem = Holder.get();
        if ((size % 2 != 0 ? 'W' : (char) 29) == 29) {
            throw null;
        }
        return uploadFinishWorkItem;
    }

    /**
     * Static, so callers can build an adapter without a factory instance. It uses the no-argument
     * constructor.
     */
    public static MetricsJsonAdapter createAdapter() {
        int i = 2 % 2;
        MetricsJsonAdapter metricsJsonAdapter = new MetricsJsonAdapter();
        int size = sCounter + 43;
        sSeed = size % 128;
        if (size % 2 == 0) {
            int i2 = 68 / 0;
        }
        return metricsJsonAdapter;
    }

    /**
     * Initialisation-on-demand holder. The JVM creates INSTANCE once, thread-safely, when Holder
     * is first initialised by the first get() call.
     */
    static final class Holder {
        private static int sCounter;
        private static int sSeed = 1;
        private static final UploadFinishWorkItem INSTANCE = new UploadFinishWorkItem();

        static {
            int size = sSeed + 27;
            sCounter = size % 128;
            int i = size % 2;
        }

        /**
         * Reads and writes Holder's own sCounter and sSeed, which shadow the outer class's fields
         * of the same names, so the outer values are untouched here.
         */
        static UploadFinishWorkItem get() {
            int i = 2 % 2;
            int size = sSeed + 87;
            sCounter = size % 128;
            int i2 = size % 2;
            UploadFinishWorkItem uploadfinishworkitem = INSTANCE;
            sSeed = (sCounter + 51) % 128;
            return uploadfinishworkitem;
        }
    }
}
