/*
 * Supplies an Android PowerManager for dependency injection. get calls providePowerManager, which
 * reads the Context provider and passes the module and context to the static powerManagerFor. That
 * method asks AppModule.providePowerManager for the manager and returns it after
 * ProvisionChecks.checkProvided.
 */
package o;

import android.content.Context;
import android.os.PowerManager;
import com.calmevan.callisto.dagger.AppModule;

public final class PowerManagerFactory implements ProvisionFactory {
    // oddCounter always stays odd and evenCounter even, so the guarded branches below never run.
    private static int evenCounter;
    private static int oddCounter = 1;
    private final AppModule module;
    private final javax.inject.Provider<Context> provider;

    public PowerManagerFactory(AppModule appModule, javax.inject.Provider<Context> provider) {
        this.module = appModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = oddCounter + 87;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            providePowerManager();
            ((Object) null).hashCode();
            throw null;
        }
        // Each call asks the module again; this factory keeps no instance between calls.
        return providePowerManager();
    }

    public PowerManager providePowerManager() {
        int zero = 2 % 2;
        int step = evenCounter + 37;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            powerManagerFor(this.module, this.provider.get());
            throw null;
        }
        return powerManagerFor(this.module, this.provider.get());
    }

    /**
     * Static equivalent of the constructor, for building the factory from a module and a Context
     * provider.
     */
    public static PowerManagerFactory create(AppModule appModule, javax.inject.Provider<Context> provider) {
        int zero = 2 % 2;
        PowerManagerFactory factory = new PowerManagerFactory(appModule, provider);
        int step = evenCounter + 113;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static PowerManager powerManagerFor(AppModule appModule, Context context) {
        int zero = 2 % 2;
        int step = evenCounter + 35;
        oddCounter = step % 128;
        int parity = step % 2;
        // The module's result is passed through ProvisionChecks.checkProvided before it is handed
        // out.
        PowerManager manager = ProvisionChecks.checkProvided(appModule.providePowerManager());
        int nextStep = oddCounter + 77;
        evenCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return manager;
    }
}
