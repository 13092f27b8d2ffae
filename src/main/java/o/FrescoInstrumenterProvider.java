/*
 * Dagger factory that hands out FrescoInstrumenter instances. get calls createInstrumenter, which
 * calls the static newInstrumenter, so each call returns a newly constructed instrumenter. The
 * factory itself is a single shared instance held in the nested Holder class and returned by
 * getInstance. Both classes keep their own static counter and position fields, which their methods
 * update on each call.
 */
package o;

public final class FrescoInstrumenterProvider
implements dagger.internal.Factory {
    private static int counter;
    private static int position = 1;

    @Override
    public Object get() {
        int n = counter + 21;
        position = n % 128;
        FrescoInstrumenter frescoInstrumenter;
        if (n % 2 != 0) {
            frescoInstrumenter = this.createInstrumenter();
        } else {
            frescoInstrumenter = this.createInstrumenter();
            int n2 = 51 / 0;
        }
        n = counter + 13;
        position = n % 128;
        if (n % 2 == 0) {
            ((Object)null).hashCode();
        }
        return frescoInstrumenter;
    }

    public FrescoInstrumenter createInstrumenter() {
        int n = position + 89;
        counter = n % 128;
        int n2 = n % 2;
        FrescoInstrumenter frescoInstrumenter = FrescoInstrumenterProvider.newInstrumenter();
        n = position + 85;
        counter = n % 128;
        n2 = n % 2;
        return frescoInstrumenter;
    }

    /**
     * Returns the one shared factory. Holder is initialised on its first access, which the JVM
     * does once and thread-safely.
     */
    public static FrescoInstrumenterProvider getInstance() {
        int n = position + 71;
        counter = n % 128;
        int n2 = n % 2;
        FrescoInstrumenterProvider frescoInstrumenterProvider = Holder.instance();
        n = counter + 87;
        position = n % 128;
        n2 = n % 2;
        return frescoInstrumenterProvider;
    }

    /**
     * Has no dependencies, so it can be called directly without a factory instance.
     */
    public static FrescoInstrumenter newInstrumenter() {
        FrescoInstrumenter frescoInstrumenter = new FrescoInstrumenter();
        int n = counter + 21;
        position = n % 128;
        int n2 = n % 2;
        return frescoInstrumenter;
    }

    /**
     * Initialization-on-demand holder: INSTANCE is created when Holder is first loaded, not when
     * the outer class loads.
     */
    static final class Holder {
        private static int position = 1;
        private static final FrescoInstrumenterProvider INSTANCE = new FrescoInstrumenterProvider();
        private static int counter;

        static {
            int n = position + 87;
            counter = n % 128;
            int n2 = n % 2;
        }

        static FrescoInstrumenterProvider instance() {
            int n = counter + 123;
            position = n % 128;
            FrescoInstrumenterProvider frescoInstrumenterProvider = INSTANCE;
            if (n % 2 == 0) {
                ((Object)null).hashCode();
            }
            n = counter + 73;
            position = n % 128;
            int n2 = n % 2;
            return frescoInstrumenterProvider;
        }
    }
}
