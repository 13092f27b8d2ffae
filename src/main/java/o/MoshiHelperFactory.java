/*
 * Builds a MoshiHelper from a JsonConfig and a FailedSerializationLogger for Dagger. create wraps
 * the two providers. get delegates to newHelper, which takes one value from each provider and
 * hands both to buildHelper. buildHelper calls
 * KotshiJsonFactoryModule.Companion.provideMoshiHelper and passes the result through
 * ProvidesChecks.checkNotNull. The static seedCounter and stepCounter are shared by every instance
 * and stepped mod 128 as the methods run.
 */
package o;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;
import com.calmevan.network.http.serialization.FailedSerializationLogger;
import com.calmevan.network.http.serialization.MoshiHelper;

public final class MoshiHelperFactory implements dagger.internal.Factory {
    // Counters updated on each call; some states take a failing branch.
    private static int seedCounter = 1;
    private static int stepCounter;
    /**
     * The providers are held, not resolved, here. newHelper calls get() on both each time it runs,
     * so the values come from the providers at call time rather than at construction.
     */
    private final javax.inject.Provider<JsonConfig> implsProvider;
    private final javax.inject.Provider<FailedSerializationLogger> loggerProvider;

    @Override // o.ProviderFactory
    public Object get() {
        int unused = 2 % 2;
        // With seedCounter at its start value 1, next is 66, so stepCounter becomes 66.
        int next = seedCounter + 65;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            newHelper();
            ((Object) null).hashCode();
            throw null;
        }
        MoshiHelper helper = newHelper();
        int after = stepCounter + 55;
        seedCounter = after % 128;
        if (after % 2 == 0) {
            int fault = 58 / 0;
        }
        return helper;
    }

    public MoshiHelperFactory(javax.inject.Provider<JsonConfig> implsProvider, javax.inject.Provider<FailedSerializationLogger> loggerProvider) {
        this.implsProvider = implsProvider;
        this.loggerProvider = loggerProvider;
    }

    public MoshiHelper newHelper() {
        int unused = 2 % 2;
        // With stepCounter at its start value 0, next is 99, so seedCounter becomes 99.
        int next = stepCounter + 99;
        seedCounter = next % 128;
        MoshiHelper helper;
        if (next % 2 == 0) {
            helper = buildHelper(this.implsProvider.get(), this.loggerProvider.get());
            int fault = 65 / 0;
        } else {
            helper = buildHelper(this.implsProvider.get(), this.loggerProvider.get());
        }
        int after = seedCounter + 45;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return helper;
    }

    /**
     * create only constructs the factory. No helper is built until get or newHelper runs.
     */
    public static MoshiHelperFactory create(javax.inject.Provider<JsonConfig> implsProvider, javax.inject.Provider<FailedSerializationLogger> loggerProvider) {
        int unused = 2 % 2;
        MoshiHelperFactory factory = new MoshiHelperFactory(implsProvider, loggerProvider);
        int next = stepCounter + 71;
        seedCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static MoshiHelper buildHelper(JsonConfig config, FailedSerializationLogger failedSerializationLogger) {
        int unused = 2 % 2;
        // Each counter update reads one counter and writes the other, so the values seen here
        // depend on which methods ran before.
        int next = seedCounter + 23;
        stepCounter = next % 128;
        int parity = next % 2;
        MoshiHelper helper = ProvidesChecks.checkNotNull(KotshiJsonFactoryModule.Companion.provideMoshiHelper(config, failedSerializationLogger));
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return helper;
    }
}
