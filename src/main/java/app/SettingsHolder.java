/*
 * Keeps one shared SettingsHolder whose source adapts a SettingsSource and wraps it with
 * ValueSources.cache; settings() casts that source's value to Settings, and the static helpers
 * refresh or query that shared instance.
 */
package app;

public final class SettingsHolder implements ValueSource {
    private static final SettingsHolder INSTANCE = new SettingsHolder();
    private final ValueSource source;

    public SettingsHolder() {
        ValueSource adapted = ValueSources.adapt(new SettingsSource());
        source = ValueSources.cache(adapted);
    }

    public static boolean loadSettings() {
        INSTANCE.settings().refresh();
        // Reports true whatever the refresh did; an exception from refresh propagates instead.
        return true;
    }

    public static boolean settingsEnabled() {
        return INSTANCE.settings().isEnabled();
    }

    public final Settings settings() {
        return (Settings) this.source.value();
    }

    @Override
    public final Object value() {
        return settings();
    }
}
