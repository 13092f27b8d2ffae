/*
 * Dagger factory producing a Harvest from QueueEmpty, ValueSource and DateField providers. get
 * calls createHarvest, which reads one value from each provider and hands them to the static
 * newHarvest; create builds the factory itself. The static sSeed and sState are shared by every
 * instance and advanced in each method, so which parity branch runs depends on all earlier calls.
 */
package o;

import javax.inject.Provider;

public final class HarvestProvider implements dagger.internal.Factory {
    // Counters stepped on every call; some parities deliberately throw.
    private static int sState = 1;
    private static int sSeed;
    private final Provider<QueueEmpty> queueProvider;
    private final Provider<ValueSource> valueProvider;
    private final Provider<DateField> fieldProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sSeed + 47;
        sState = i1 % 128;
        int i2 = i1 % 2;
        Harvest createHarvest = createHarvest();
        // After a first createHarvest, sSeed is 60, so i3 is 161, which is odd, and get returns
        // the Harvest.
        int i3 = sSeed + 101;
        sState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createHarvest;
    }

    public HarvestProvider(Provider<QueueEmpty> provider, Provider<ValueSource> provider2, Provider<DateField> provider3) {
        this.queueProvider = provider;
        this.valueProvider = provider2;
        this.fieldProvider = provider3;
    }

    public Harvest createHarvest() {
        int i = 2 % 2;
        // On the very first call sSeed is 0, so i1 is 53, which is odd, and the else branch runs.
        // newHarvest then sets sSeed to 60, so sState becomes 103 before the return.
        int i1 = sSeed + 53;
        sState = i1 % 128;
        Harvest newHarvest;
        if (i1 % 2 == 0) {
            newHarvest = newHarvest(this.queueProvider.get(), this.valueProvider.get(), this.fieldProvider.get());
            int i2 = 42 / 0;
        } else {
            newHarvest = newHarvest(this.queueProvider.get(), this.valueProvider.get(), this.fieldProvider.get());
        }
        int i2 = sSeed + 43;
        sState = i2 % 128;
        int i3 = i2 % 2;
        return newHarvest;
    }

    public static HarvestProvider create(Provider<QueueEmpty> provider, Provider<ValueSource> provider2, Provider<DateField> provider3) {
        int i = 2 % 2;
        HarvestProvider harvestProvider = new HarvestProvider(provider, provider2, provider3);
        int i1 = sSeed + 69;
        sState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return harvestProvider;
    }

    public static Harvest newHarvest(QueueEmpty queueEmpty, ValueSource valueSource, DateField dateField) {
        int i = 2 % 2;
        Harvest harvest = new Harvest(queueEmpty, valueSource, dateField);
        int i1 = sState + 7;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        return harvest;
    }
}
