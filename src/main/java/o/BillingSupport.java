package o;

/**
 * get() returns a new Subtotal on every call. The factory itself is a single shared instance.
 */
public final class BillingSupport implements ProvidingFactory {
    private static int stateA = 1;
    private static int stateB = 0;

    @Override // o.ProvidingFactory
    public Object get() {
        int i = stateA + 125;
        stateB = i % 128;
        int i2 = i % 2;
        Subtotal createSubtotal = createSubtotal();
        if (i2 != 0) {
            int i3 = 69 / 0;
        }
        return createSubtotal;
    }

    public Subtotal createSubtotal() {
        int i = stateA + 29;
        stateB = i % 128;
        int i2 = i % 2;
        Subtotal newSubtotal = newSubtotal();
        int i3 = stateB + 9;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return newSubtotal;
    }

    /**
     * Despite its name, create() returns the shared Holder instance, never a new factory.
     */
    public static BillingSupport create() {
        int i = stateA + 37;
        stateB = i % 128;
        int i2 = i % 2;
        BillingSupport billingSupport = Holder.instance();
        int i3 = stateA + 97;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 71 / 0;
        }
        return billingSupport;
    }

    /**
     * No caching: every call constructs a separate Subtotal.
     */
    public static Subtotal newSubtotal() {
        Subtotal subtotal = new Subtotal();
        int i = stateA + 77;
        stateB = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        return subtotal;
    }

    /**
     * Holder is initialized on the first create() call. Its counters are separate from those of
     * the outer class.
     */
    static final class Holder {
        private static int counterA;
        private static final BillingSupport INSTANCE;
        private static int counterB;

        static {
            counterB = 1;
            INSTANCE = new BillingSupport();
            int i = counterA + 99;
            counterB = i % 128;
            int i2 = i % 2;
        }

        static BillingSupport instance() {
            int i = counterB + 101;
            counterA = i % 128;
            if (i % 2 != 0) {
                Object[] objArr = null;
                objArr[0].hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
