/*
 * Supplies a ScheduleComponent to dependency injection by taking an
 * OfflineManagerOfflineManagerPeerCleaner from the injected provider and handing it to
 * RaltabexScheduleModule.Companion.provideScheduleComponent. On the instance path, get calls
 * build, and build calls the static pictureFor. The static create is a separate entry point that
 * wraps a provider in a new factory. The module's result passes through
 * ProvisionChecks.checkNotNull before it is returned.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;

/**
 * Factory that provides a {@link ScheduleComponent} from the schedule module.
 */
public final class ScheduleComponentFactory implements dagger.internal.Factory {
    /**
     * Static counter shared by all instances of this factory. Its methods set it to a sum taken
     * modulo 128, so it stays in the range 0 to 127.
     */
    private static int state = 1;
    private static int seed = 0;
    /**
     * Source of the cleaner. Each build call reads it once.
     */
    private final javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> cleanerProvider;

    /**
     * Stores the provider without reading it, so the cleaner is resolved only when build runs.
     */
    public ScheduleComponentFactory(javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> provider) {
        this.cleanerProvider = provider;
    }

    /**
     * Returns the component typed as Object to meet the untyped Factory contract. Callers that
     * want the typed value can call build directly.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 9;
        state = i1 % 128;
        int i2 = i1 % 2;
        ScheduleComponent picture = build();
        int i3 = state + 75;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return picture;
    }

    /**
     * Resolves the cleaner from the provider and delegates to pictureFor. Nothing is cached, so
     * each call asks both the provider and the module again.
     */
    public ScheduleComponent build() {
        int i = 2 % 2;
        int i1 = seed + 27;
        state = i1 % 128;
        ScheduleComponent picture;
        if (i1 % 2 == 0) {
            picture = pictureFor(this.cleanerProvider.get());
            int i2 = 34 / 0;
        } else {
            picture = pictureFor(this.cleanerProvider.get());
        }
        int i2 = seed + 63;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return picture;
    }

    /**
     * Static construction path that passes the given provider straight to the constructor.
     */
    public static ScheduleComponentFactory create(javax.inject.Provider<OfflineManagerOfflineManagerPeerCleaner> provider) {
        int i = 2 % 2;
        ScheduleComponentFactory sequence = new ScheduleComponentFactory(provider);
        int i1 = seed + 103;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sequence;
    }

    /**
     * Static, so it can run without a factory instance. The module's result is passed to
     * ProvisionChecks.checkNotNull before it is returned.
     */
    public static ScheduleComponent pictureFor(OfflineManagerOfflineManagerPeerCleaner offlineManagerOfflineManagerPeerCleaner) {
        int i = 2 % 2;
        int i1 = seed + 61;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            ScheduleComponent picture = ProvisionChecks.checkNotNull(RaltabexScheduleModule.Companion.provideScheduleComponent(offlineManagerOfflineManagerPeerCleaner));
            throw null;
        }
        ScheduleComponent picture = ProvisionChecks.checkNotNull(RaltabexScheduleModule.Companion.provideScheduleComponent(offlineManagerOfflineManagerPeerCleaner));
        int i2 = seed + 93;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return picture;
    }
}
