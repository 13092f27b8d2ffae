/*
 * Supplies AppSettings objects built from a Context taken from an injected provider. get delegates
 * to provideAppSettings, which fetches a fresh Context each call and constructs through the static
 * newAppSettings; create wraps a provider in a new factory. Every method also advances the two
 * static counters modulo 128, so they are shared by all instances.
 */
package o;

import android.content.Context;

public final class AppSettingsFactory implements SimpleProvider {
    // Counters that only drive the opaque parity checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Resolved on each provideAppSettings call, not once at construction.
     */
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = secondaryCounter + 85;
        primaryCounter = step % 128;
        int parity = step % 2;
        AppSettings appSettings = provideAppSettings();
        int nextStep = primaryCounter + 1;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return appSettings;
    }

    public AppSettingsFactory(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Builds a new AppSettings per call; no instance is cached.
     */
    public AppSettings provideAppSettings() {
        int zero = 2 % 2;
        int step = primaryCounter + 65;
        secondaryCounter = step % 128;
        int parity = step % 2;
        AppSettings appSettings = newAppSettings(this.contextProvider.get());
        int nextStep = secondaryCounter + 71;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return appSettings;
    }

    public static AppSettingsFactory create(javax.inject.Provider<Context> provider) {
        int zero = 2 % 2;
        AppSettingsFactory appSettingsFactory = new AppSettingsFactory(provider);
        int step = secondaryCounter + 43;
        primaryCounter = step % 128;
        int parity = step % 2;
        return appSettingsFactory;
    }

    /**
     * Constructs AppSettings directly from the given context, bypassing the provider.
     */
    public static AppSettings newAppSettings(Context context) {
        int zero = 2 % 2;
        AppSettings appSettings = new AppSettings(context);
        int step = secondaryCounter + 35;
        primaryCounter = step % 128;
        int parity = step % 2;
        return appSettings;
    }
}
