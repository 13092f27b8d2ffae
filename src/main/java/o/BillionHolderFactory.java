/*
 * Supplies BillionHolder instances for dependency injection from a single NameParser provider. get
 * calls createBillion, which resolves the provider and hands the NameParser to the static
 * newBillion, where the holder is constructed. The two static int counters are shared by every
 * instance.
 */
package o;

import javax.inject.Provider;

public final class BillionHolderFactory implements dagger.internal.Factory {
    private static int internalSeed = 0;
    private static int reportSeed = 1;
    /**
     * The only dependency; it is queried once on each createBillion call.
     */
    private final Provider<NameParser> nameParser;

    @Override
    public Object get() {
        int i = reportSeed + 125;
        internalSeed = i % 128;
        int i2 = i % 2;
        BillionHolder billion = createBillion();
        int i3 = reportSeed + 47;
        internalSeed = i3 % 128;
        int i4 = i3 % 2;
        return billion;
    }

    public BillionHolderFactory(Provider<NameParser> provider) {
        this.nameParser = provider;
    }

    public BillionHolder createBillion() {
        try {
            int i = internalSeed + 59;
            reportSeed = i % 128;
            // Both branches make the same call, so the result never depends on the counter value.
            BillionHolder newBillion = i % 2 != 0 ? newBillion(this.nameParser.get()) : newBillion(this.nameParser.get());
            int i2 = reportSeed + 55;
            internalSeed = i2 % 128;
            int i3 = i2 % 2;
            return newBillion;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static wiring entry point that wraps the given provider in a new factory.
     */
    public static BillionHolderFactory create(Provider<NameParser> provider) {
        BillionHolderFactory billionHolderFactory = new BillionHolderFactory(provider);
        int i = reportSeed + 75;
        internalSeed = i % 128;
        if (i % 2 == 0) {
            return billionHolderFactory;
        }
        try {
            int i2 = 10 / 0;
            return billionHolderFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Constructs the holder from a NameParser that is already resolved, without going through a
     * provider.
     */
    public static BillionHolder newBillion(NameParser nameParser) {
        BillionHolder billionHolder = new BillionHolder(nameParser);
        int i = internalSeed + 101;
        reportSeed = i % 128;
        if (!(i % 2 != 0)) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return billionHolder;
    }
}
