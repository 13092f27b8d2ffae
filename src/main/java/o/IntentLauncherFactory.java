/*
 * Dagger factory that produces an IntentLauncher from three injected dependencies: an
 * ActivityLauncher, a CallistoDatabase and DatabaseOptions. get() delegates to createIntent(),
 * which reads each Provider once per call and passes the three values to the static newIntent(),
 * where the IntentLauncher constructor runs. create() only stores the providers, so the
 * dependencies are resolved when get() runs, not when the factory is built.
 */
package o;

import com.calmevan.database.CallistoDatabase;

import javax.inject.Provider;

public final class IntentLauncherFactory implements dagger.internal.Factory {
    private static int savedCounter = 1;
    private static int counter = 0;
    private final Provider<ActivityLauncher> activityLauncherProvider;
    private final Provider<CallistoDatabase> databaseProvider;
    private final Provider<DatabaseOptions> optionsProvider;
    @Override
    public Object get() {
        int i = savedCounter + 119;
        counter = i % 128;
        IntentLauncher createIntent = createIntent();
        if (i % 2 != 0) {
            int i2 = 66 / 0;
        }
        return createIntent;
    }

    /**
     * Keeps the providers without calling them. Their order here must match the parameter order
     * that createIntent() passes on to newIntent().
     */
    public IntentLauncherFactory(Provider<ActivityLauncher> provider, Provider<CallistoDatabase> provider2, Provider<DatabaseOptions> provider3) {
        this.activityLauncherProvider = provider;
        this.databaseProvider = provider2;
        this.optionsProvider = provider3;
    }

    public IntentLauncher createIntent() {
        savedCounter = (counter + 121) % 128;
        // The providers are called left to right: launcher, then database, then options. If one
        // throws, the later ones are not called and no IntentLauncher is built.
        IntentLauncher newIntent = newIntent(this.activityLauncherProvider.get(), this.databaseProvider.get(), this.optionsProvider.get());
        int next = savedCounter + 93;
        counter = next % 128;
        if (next % 2 == 0) {
            return newIntent;
        }
        ((Object) null).hashCode();
        return newIntent;
    }

    public static IntentLauncherFactory create(Provider<ActivityLauncher> provider, Provider<CallistoDatabase> provider2, Provider<DatabaseOptions> provider3) {
        IntentLauncherFactory intentLauncherFactory = new IntentLauncherFactory(provider, provider2, provider3);
        counter = (savedCounter + 89) % 128;
        return intentLauncherFactory;
    }

    /**
     * Lets a caller that already holds all three dependencies build an IntentLauncher without
     * going through Providers.
     */
    public static IntentLauncher newIntent(ActivityLauncher activityLauncher, CallistoDatabase callistoDatabase, DatabaseOptions databaseOptions) {
        IntentLauncher intentLauncher = new IntentLauncher(activityLauncher, callistoDatabase, databaseOptions);
        int i = counter + 71;
        savedCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return intentLauncher;
    }
}
