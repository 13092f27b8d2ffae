/*
 * Assembles a Defaults object from four injected providers. get() calls createDefaults(), which
 * fetches a SerializerBase, Navigator, SettingsRepository and PresentationLayerTag and passes them
 * to the static newDefaults(), where the Defaults constructor runs. create() is a static shortcut
 * for the constructor. Two static counters, shared across instances, are updated as each method
 * runs and select between the branches inside createDefaults(), newDefaults() and get().
 */
package app;

import javax.inject.Provider;

public final class DefaultsFactory implements Factory {
    // Counters that drive the branch conditions below
    private static int stateA;
    private static int stateB = 1;
    private final Provider<SerializerBase> baseProvider;
    /**
     * Field names do not match their contents: namespaceProvider holds the Navigator provider,
     * validityProvider the SettingsRepository provider and findProvider the PresentationLayerTag
     * provider, as the constructor assignments show.
     */
    private final Provider<Navigator> namespaceProvider;
    private final Provider<SettingsRepository> validityProvider;
    private final Provider<PresentationLayerTag> findProvider;

    public DefaultsFactory(Provider<SerializerBase> baseProvider, Provider<Navigator> navigatorProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<PresentationLayerTag> presentationLayerTagProvider) {
        this.baseProvider = baseProvider;
        this.namespaceProvider = navigatorProvider;
        this.validityProvider = settingsRepositoryProvider;
        this.findProvider = presentationLayerTagProvider;
    }

    public Defaults createDefaults() {
        // If stateB is 1, i is 20 and stateA becomes 20.
        int i = stateB + 19;
        stateA = i % 128;
        int i1 = i % 2;
        Defaults defaults;
        try {
            // Arguments are evaluated left to right, so the base, navigator, settings and tag
            // providers are each asked once per call, in that order.
            defaults = newDefaults(this.baseProvider.get(), this.namespaceProvider.get(), this.validityProvider.get(), this.findProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int i2 = stateB + 1;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return defaults;
        }
        try {
            int i3 = 70 / 0;
            return defaults;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static DefaultsFactory create(Provider<SerializerBase> baseProvider, Provider<Navigator> navigatorProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<PresentationLayerTag> presentationLayerTagProvider) {
        DefaultsFactory factory = new DefaultsFactory(baseProvider, navigatorProvider, settingsRepositoryProvider, presentationLayerTagProvider);
        int i = stateA + 77;
        stateB = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static Defaults newDefaults(SerializerBase base, Navigator navigator, SettingsRepository settingsRepository, PresentationLayerTag presentationLayerTag) {
        Defaults defaults = new Defaults(base, navigator, settingsRepository, presentationLayerTag);
        int i = stateA + 57;
        stateB = i % 128;
        if (i % 2 != 0) {
            return defaults;
        }
        try {
            ((Object) null).hashCode();
            return defaults;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = stateA + 79;
        stateB = i % 128;
        Defaults createDefaults;
        if (i % 2 != 0) {
            // Both branches obtain the result the same way, through createDefaults().
            createDefaults = createDefaults();
        } else {
            createDefaults = createDefaults();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = stateB + 3;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return createDefaults;
    }
}
