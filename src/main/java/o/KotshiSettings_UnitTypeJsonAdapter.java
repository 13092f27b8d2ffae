/*
 * Dagger factory for UnitSettings, taken from CompanionDeviceModule.INSTANCE.provideUnitSettings()
 * and passed through ProvisionChecks.requireProvided. The factory has no instance state, and
 * create() returns the single instance held in the nested Holder. Holder's static setup therefore
 * runs on the first Holder.getInstance() call. get() calls createSettings(), which calls the
 * static provideSettings(), so every get() asks the module again. This class and Holder each keep
 * their own counter pair, where counter holds odd values and shadowCounter even ones.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class KotshiSettings_UnitTypeJsonAdapter
    implements dagger.internal.Factory
{

    // Counters feeding opaque branch conditions; their parity keeps the throwing branches from being taken.
    private static int shadowCounter;
    private static int counter = 1;

    public KotshiSettings_UnitTypeJsonAdapter()
    {
    }

    public static KotshiSettings_UnitTypeJsonAdapter create()
    {
        int i = 2 % 2;
        int step = counter + 71;
        shadowCounter = step % 128;
        int parity = step % 2;
        KotshiSettings_UnitTypeJsonAdapter adapter = Holder.getInstance();
        int step2 = shadowCounter + 45;
        counter = step2 % 128;
        if (step2 % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return adapter;
    }

    public static UnitSettings provideSettings()
    {
        int i = 2 % 2;
        int step = counter + 29;
        shadowCounter = step % 128;
        int parity = step % 2;
        // Nothing here caches the result, so each call goes back to the module.
        UnitSettings settings = ProvisionChecks.requireProvided(CompanionDeviceModule.INSTANCE.provideUnitSettings());
        int step2 = shadowCounter + 17;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return settings;
    }

    public UnitSettings createSettings()
    {
        int i = 2 % 2;
        int step = shadowCounter + 13;
        counter = step % 128;
        int parity = step % 2;
        UnitSettings settings = provideSettings();
        int step2 = counter + 73;
        shadowCounter = step2 % 128;
        // counter is odd, so step2 is even. For example, 13 + 73 = 86, and the settings are
        // returned.
        if (step2 % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return settings;
    }

    @Override
    public Object get()
    {
        int i = 2 % 2;
        int step = shadowCounter + 121;
        counter = step % 128;
        if (step % 2 == 0)
        {
            createSettings();
            ((Object) null).hashCode();
            throw null;
        }
        return createSettings();
    }


    static final class Holder
    {

        private static int counter = 1;
        private static final KotshiSettings_UnitTypeJsonAdapter INSTANCE = new KotshiSettings_UnitTypeJsonAdapter();
        private static int shadowCounter;

        /**
         * Static initializers run in textual order, so counter is 1 and shadowCounter is still 0
         * here. step = 26 is even, so shadowCounter becomes 26 and class setup completes.
         */
        static 
        {
            int step = counter + 25;
            shadowCounter = step % 128;
            if (step % 2 != 0)
            {
                throw null;
            }
        }

        static KotshiSettings_UnitTypeJsonAdapter getInstance()
        {
            int i = 2 % 2;
            int step = shadowCounter + 81;
            int next = counter = step % 128;
            int parity = step % 2;
            KotshiSettings_UnitTypeJsonAdapter adapter = INSTANCE;
            int step2 = next + 15;
            shadowCounter = step2 % 128;
            // On the first call shadowCounter is 26, so step = 107, counter = 107 and step2 = 122.
            // step2 is even, so INSTANCE is returned.
            if (step2 % 2 != 0)
            {
                ((Object) null).hashCode();
                throw null;
            }
            return adapter;
        }
    }

}
