/*
 * Builds SettingsPresenter objects from providers of a repository, a router, a tracker and
 * preferences. get calls create, which reads all four providers and passes them to the static
 * newInstance. newInstance calls the presenter constructor. The static create wraps the
 * constructor in a new factory without reading any provider. The try and catch blocks around the
 * constructor, create and newInstance rethrow the same exception unchanged.
 */
package o;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements ObjectSupplier {
    private static int seed = 1;
    private static int lastStep = 0;
    /**
     * The fields are declared in a different order from the constructor, which takes repository,
     * router, tracker, preferences; newInstance uses that same constructor order.
     */
    private final Provider<SettingsPreferences> preferences;
    private final Provider<SettingsRepository> repository;
    private final Provider<SettingsRouter> router;
    private final Provider<SettingsTracker> tracker;

    @Override
    public Object get() {
        int step = lastStep + 77;
        seed = step % 128;
        int i = step % 2;
        SettingsPresenter create = create();
        int step2 = lastStep + 119;
        seed = step2 % 128;
        int i2 = step2 % 2;
        return create;
    }

    public SettingsPresenterFactory(Provider<SettingsRepository> provider, Provider<SettingsRouter> provider2, Provider<SettingsTracker> provider3, Provider<SettingsPreferences> provider4) {
        try {
            // The assignments cannot throw, so the surrounding catch only rethrows and never
            // alters the exception.
            this.repository = provider;
            this.router = provider2;
            this.tracker = provider3;
            this.preferences = provider4;
        } catch (Exception e) {
            throw e;
        }
    }

    public SettingsPresenter create() {
        int step = lastStep + 87;
        seed = step % 128;
        int i = step % 2;
        // Each provider is read once per call, in repository, router, tracker, preferences order,
        // and each call yields a new presenter.
        SettingsPresenter newInstance = newInstance(this.repository.get(), this.router.get(), this.tracker.get(), this.preferences.get());
        int step2 = seed + 53;
        lastStep = step2 % 128;
        int i2 = step2 % 2;
        return newInstance;
    }

    /**
     * Returns a new factory holding the providers; nothing is read from them until get or create
     * runs.
     */
    public static SettingsPresenterFactory create(Provider<SettingsRepository> provider, Provider<SettingsRouter> provider2, Provider<SettingsTracker> provider3, Provider<SettingsPreferences> provider4) {
        try {
            SettingsPresenterFactory settingsPresenterFactory = new SettingsPresenterFactory(provider, provider2, provider3, provider4);
            try {
                int step = lastStep + 117;
                seed = step % 128;
                if ((step % 2 == 0 ? (char) 27 : 29) != 29) {
                    try {
                        Object obj = null;
                        obj.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return settingsPresenterFactory;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Builds a presenter from dependencies already in hand, for callers that have no providers.
     */
    public static SettingsPresenter newInstance(SettingsRepository settingsRepository, SettingsRouter settingsRouter, SettingsTracker settingsTracker, SettingsPreferences settingsPreferences) {
        try {
            SettingsPresenter settingsPresenter = new SettingsPresenter(settingsRepository, settingsRouter, settingsTracker, settingsPreferences);
            int step = seed + 75;
            lastStep = step % 128;
            int i = step % 2;
            return settingsPresenter;
        } catch (Exception e) {
            throw e;
        }
    }
}
