/*
 * Builds a LogoSettings for dependency injection from one WebDialogCompanion provider. create
 * wraps the provider, get calls build, and build asks the provider for a value on each call and
 * passes it to newInstance, which runs the constructor. The two static counters are shared across
 * instances and reset modulo 128 on every call.
 */
package app;

public final class LogoSettingsFactory implements dagger.internal.Factory {
    // Obfuscation counters, updated on every call and read only by opaque branches.
    private static int seed = 1;
    private static int state;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int before = seed + 39;
        state = before % 128;
        int beforeParity = before % 2;
        LogoSettings settings = build();
        int after = state + 23;
        seed = after % 128;
        int afterParity = after % 2;
        return settings;
    }

    public LogoSettingsFactory(javax.inject.Provider<WebDialogCompanion> provider) {
        this.companionProvider = provider;
    }

    public LogoSettings build() {
        int i = 2 % 2;
        int before = seed + 67;
        state = before % 128;
        if (before % 2 != 0) {
            newInstance(this.companionProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Each build asks the provider again, so a provider that does not cache gives each
        // LogoSettings its own companion.
        return newInstance(this.companionProvider.get());
    }

    public static LogoSettingsFactory create(javax.inject.Provider<WebDialogCompanion> provider) {
        int i = 2 % 2;
        LogoSettingsFactory factory = new LogoSettingsFactory(provider);
        int after = seed + 29;
        state = after % 128;
        int afterParity = after % 2;
        return factory;
    }

    /**
     * The companion is passed directly to the LogoSettings constructor, which is its only
     * dependency.
     */
    public static LogoSettings newInstance(WebDialogCompanion rendererService) {
        int i = 2 % 2;
        LogoSettings logoSettings = new LogoSettings(rendererService);
        int after = state + 11;
        seed = after % 128;
        int afterParity = after % 2;
        return logoSettings;
    }
}
