/*
 * Supplies the set of AdapterFactories.Entry values that
 * KotshiJsonFactoryModule.provideAdapterFactories() returns. create() returns the single factory
 * held by Holder. get() goes through provideValues() to fetchValues(), which asks the module on
 * each call and passes the set through ProvisionChecks.checkProvided. Static counters shared by
 * all callers are updated along the way.
 */
package app;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;

import java.util.Set;

public final class ValuesSetFactory implements dagger.internal.Factory {
    // Rotating call counters; their parity selects the branches taken.
    private static int offset = 1;
    private static int counter = 0;

    @Override
    public Object get() {
        int i = offset + 105;
        counter = i % 128;
        // The set is returned as received; this factory neither copies nor changes it.
        Set<AdapterFactories.Entry> provideValues = provideValues();
        int i2 = counter + 25;
        offset = i2 % 128;
        if (i2 % 2 == 0) {
            int failed = 4 / 0;
        }
        return provideValues;
    }

    public Set<AdapterFactories.Entry> provideValues() {
        int i2 = offset + 109;
        counter = i2 % 128;
        Set<AdapterFactories.Entry> fetchValues = fetchValues();
        int i3 = counter + 35;
        offset = i3 % 128;
        return fetchValues;
    }

    /**
     * Each path returns Holder's single instance, so repeated calls share one factory.
     */
    public static ValuesSetFactory create() {
        int i = offset + 81;
        counter = i % 128;
        if (i % 2 == 0) {
            return Holder.instance();
        }
        ValuesSetFactory instance = Holder.instance();
        ((Object) null).hashCode();
        return instance;
    }

    public static Set<AdapterFactories.Entry> fetchValues() {
        int i2 = offset + 81;
        counter = i2 % 128;
        Set values;
        if (i2 % 2 == 0) {
            // Both parity branches make the same module call, so the set obtained does not depend
            // on the counter.
            values = ProvisionChecks.checkProvided(KotshiJsonFactoryModule.INSTANCE.provideAdapterFactories());
        } else {
            values = ProvisionChecks.checkProvided(KotshiJsonFactoryModule.INSTANCE.provideAdapterFactories());
            int failed = 34 / 0;
        }
        int i3 = offset + 105;
        counter = i3 % 128;
        return values;
    }

    static final class Holder {
        /**
         * It is declared before the counter fields, so it is created first while Holder is
         * initialized, before the static block runs.
         */
        private static final ValuesSetFactory instance = new ValuesSetFactory();
        private static int offset = 0;
        private static int index = 1;

        static {
            // The starting index of 1 gives offset 98 here.
            int i2 = index + 97;
            offset = i2 % 128;
        }

        static ValuesSetFactory instance() {
            int i2 = offset + 39;
            index = i2 % 128;
            ValuesSetFactory valuesSetFactory = instance;
            if (i2 % 2 == 0) {
                int failed = 70 / 0;
            }
            int i3 = index + 57;
            offset = i3 % 128;
            return valuesSetFactory;
        }
    }
}
