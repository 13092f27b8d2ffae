/*
 * Supplies an Incline for dependency injection by forwarding to AppModule.provideIncline. get
 * calls createIncline, which reads one value from each of the four providers on every call. It
 * passes those values with the module to the static provideIncline, where the result goes through
 * ProvisionChecks.checkProvided before it is returned. No result is cached, so each get asks the
 * module again.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import com.calmevan.network.http.serialization.FailedSerializationLogger;
import com.calmevan.network.http.serialization.JsonHelper;

public final class InclineFactory implements ProvisionFactory {
    // oddCounter always stays odd and evenCounter even, so the guarded branches below never run.
    private static int evenCounter;
    private static int oddCounter = 1;
    private final AppModule module;
    private final javax.inject.Provider<ValueHolder<InclineState>> provider;
    /**
     * Typed only as Object; its value goes to provideIncline as the config argument without a
     * cast.
     */
    private final javax.inject.Provider<Object> provider2;
    private final javax.inject.Provider<JsonHelper> provider3;
    private final javax.inject.Provider<FailedSerializationLogger> provider4;

    public InclineFactory(AppModule appModule, javax.inject.Provider<ValueHolder<InclineState>> provider, javax.inject.Provider<Object> provider2, javax.inject.Provider<JsonHelper> provider3, javax.inject.Provider<FailedSerializationLogger> provider4) {
        this.module = appModule;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = oddCounter + 11;
        evenCounter = step % 128;
        int parity = step % 2;
        Incline incline = createIncline();
        int nextStep = oddCounter + 119;
        evenCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return incline;
    }

    /**
     * Provider values are fetched in parameter order: state holder, config, JSON helper,
     * serialization failure logger. If any of these get calls throws, the module is never reached.
     */
    public Incline createIncline() {
        int zero = 2 % 2;
        int step = oddCounter + 57;
        evenCounter = step % 128;
        int parity = step % 2;
        Incline incline = provideIncline(this.module, this.provider.get(), this.provider2.get(), this.provider3.get(), this.provider4.get());
        int nextStep = oddCounter + 103;
        evenCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return incline;
    }

    public static InclineFactory create(AppModule appModule, javax.inject.Provider<ValueHolder<InclineState>> provider, javax.inject.Provider<Object> provider2, javax.inject.Provider<JsonHelper> provider3, javax.inject.Provider<FailedSerializationLogger> provider4) {
        int zero = 2 % 2;
        InclineFactory factory = new InclineFactory(appModule, provider, provider2, provider3, provider4);
        int step = evenCounter + 29;
        oddCounter = step % 128;
        int parity = step % 2;
        return factory;
    }

    /**
     * Static so it works without a factory instance. The module decides how the Incline is built;
     * this method only checks and returns the module's result.
     */
    public static Incline provideIncline(AppModule appModule, ValueHolder<InclineState> holder, Object config, JsonHelper jsonHelper, FailedSerializationLogger failedSerializationLogger) {
        int zero = 2 % 2;
        int step = oddCounter + 69;
        evenCounter = step % 128;
        int parity = step % 2;
        Incline incline = ProvisionChecks.checkProvided(appModule.provideIncline(holder, config, jsonHelper, failedSerializationLogger));
        if (parity != 0) {
            int failure = 20 / 0;
        }
        int nextStep = oddCounter + 107;
        evenCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return incline;
    }
}
