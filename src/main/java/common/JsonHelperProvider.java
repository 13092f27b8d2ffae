/*
 * Supplies JsonHelper objects by passing a MoshiHelper to
 * KotshiJsonFactoryModule.INSTANCE.provideJsonHelper and checking the result with
 * ProvisionChecks.checkProvided. get calls the instance provideJsonHelper, which calls the static
 * one with a helper from the injected provider. Every method also advances the two static
 * counters, so which branch runs depends on earlier calls across all instances.
 */
package common;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;
import com.calmevan.network.http.serialization.JsonHelper;
import com.calmevan.network.http.serialization.MoshiHelper;

public final class JsonHelperProvider implements ValueProvider {
    // Counters for the opaque branch checks; the throwing branches are not reached in normal use.
    private static int evenState;
    private static int oddState = 1;
    private final javax.inject.Provider<MoshiHelper> moshiHelperProvider;

    public JsonHelperProvider(final javax.inject.Provider<MoshiHelper> moshiHelperProvider) {
        this.moshiHelperProvider = moshiHelperProvider;
    }

    /**
     * Starting from counters 0 and 1, step is 17, oddState becomes 17 and nextStep is 86, which is
     * even, so the helper is returned and evenState becomes 86.
     */
    public static JsonHelper provideJsonHelper(final MoshiHelper moshiHelper) {
        int zero = 2 % 2;
        int step = evenState + 17;
        oddState = step % 128;
        int parity = step % 2;
        JsonHelper jsonHelper = ProvisionChecks.checkProvided(KotshiJsonFactoryModule.INSTANCE.provideJsonHelper(moshiHelper));
        int nextStep = oddState + 69;
        evenState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return jsonHelper;
    }

    public static JsonHelperProvider create(final javax.inject.Provider<MoshiHelper> provider) {
        int zero = 2 % 2;
        JsonHelperProvider jsonHelperProvider = new JsonHelperProvider(provider);
        int step = evenState + 13;
        oddState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return jsonHelperProvider;
    }

    /**
     * A new MoshiHelper is fetched from the injected provider on each call rather than cached.
     */
    public JsonHelper provideJsonHelper() {
        int zero = 2 % 2;
        int step = evenState + 43;
        oddState = step % 128;
        if (step % 2 == 0) {
            provideJsonHelper(this.moshiHelperProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return provideJsonHelper(this.moshiHelperProvider.get());
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = oddState + 43;
        evenState = step % 128;
        if (step % 2 != 0) {
            this.provideJsonHelper();
            ((Object) null).hashCode();
            throw null;
        }
        JsonHelper jsonHelper = this.provideJsonHelper();
        int nextStep = evenState + 23;
        oddState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int failure = 30 / 0;
        }
        return jsonHelper;
    }
}
