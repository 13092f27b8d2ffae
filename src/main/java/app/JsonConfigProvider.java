/*
 * Supplies a JsonConfiguration obtained from KotshiJsonFactoryModule and exposes one shared
 * provider instance. get goes through createConfiguration to the static buildConfiguration.
 * buildConfiguration asks the module's companion for a configuration and unwraps it with
 * ProducerUtils.fastUnwrap. getInstance returns the single instance held in the nested Holder
 * class.
 */
package app;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;
import com.calmevan.network.http.serialization.JsonConfiguration;

public final class JsonConfigProvider implements ValueSupplier {
    // Call counters; their parity selects the guarded throws.
    private static int sequence = 0;
    private static int nextSequence = 1;

    public static JsonConfiguration buildConfiguration() {
        int i = sequence;
        int i2 = i + 3;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        JsonConfiguration fastUnwrap = ProducerUtils.fastUnwrap(KotshiJsonFactoryModule.Companion.provideJsonConfiguration());
        if (i3 == 0) {
            int i4 = 72 / 0;
        }
        int a = nextSequence + 49;
        sequence = a % 128;
        boolean z = false;
        if (a % 2 != 0) {
            z = true;
        }
        if (z) {
            ((Object) null).hashCode();
        }
        return fastUnwrap;
    }

    /**
     * The JVM initializes Holder's static fields and block only on its first use, once and under
     * its class-initialization lock. INSTANCE is therefore created lazily and only once.
     */
    static final class Holder {
        private static int innerNextSequence = 1;
        private static final JsonConfigProvider INSTANCE = new JsonConfigProvider();
        private static int innerSequence = 0;

        static {
            int i = innerNextSequence + 5;
            innerSequence = i % 128;
            int i2 = i % 2;
        }

        /**
         * Returns the same INSTANCE on every call; the counter updates do not change the result.
         */
        static JsonConfigProvider fetch() {
            int i = innerSequence;
            int i2 = i + 97;
            innerNextSequence = i2 % 128;
            int i3 = i2 % 2;
            JsonConfigProvider jsonConfigProvider = INSTANCE;
            int i4 = innerSequence + 27;
            innerNextSequence = i4 % 128;
            return jsonConfigProvider;
        }
    }

    @Override
    public Object get() {
        int a = sequence + 125;
        nextSequence = a % 128;
        if ((a % 2 == 0 ? 21 : 'U') != 21) {
            return createConfiguration();
        }
        JsonConfiguration createConfiguration = createConfiguration();
        int i = 23 / 0;
        return createConfiguration;
    }

    public JsonConfiguration createConfiguration() {
        int a = sequence + 87;
        nextSequence = a % 128;
        int i = a % 2;
        // Each call asks the module again; this class keeps no cached configuration.
        JsonConfiguration buildConfiguration = buildConfiguration();
        int i2 = nextSequence + 33;
        sequence = i2 % 128;
        return buildConfiguration;
    }

    public static JsonConfigProvider getInstance() {
        int a = nextSequence + 105;
        sequence = a % 128;
        int i = a % 2;
        JsonConfigProvider fetch = Holder.fetch();
        int a2 = sequence + 15;
        nextSequence = a2 % 128;
        int i2 = a2 % 2;
        return fetch;
    }
}
