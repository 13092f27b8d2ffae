/*
 * Serves as a Dagger factory for VersionInfo: get calls createVersion, which calls the static
 * fetchVersion, which asks the stored module for provideVersionInfo and passes the result through
 * checkNotNullFromProvides. Two static counters, held in 0..127 by modulo 128, advance at each
 * step and are shared by every instance.
 */
package o;

import dagger.internal.Factory;

public final class VersionProvider implements Factory<VersionInfo> {
    private static int secondaryState = 0;
    private static int primaryState = 1;
    /**
     * Supplied at construction; each get call reaches provideVersionInfo on this module again,
     * with no caching.
     */
    private final com.calmevan.callisto.dagger.AppModule module;

    @Override // dagger.internal.Factory
    public VersionInfo get() {
        int i = 2 % 2;
        int i2 = secondaryState + 75;
        primaryState = i2 % 128;
        VersionInfo version;
        if (i2 % 2 == 0) {
            version = createVersion();
            int i3 = 44 / 0;
        } else {
            version = createVersion();
        }
        int i4 = primaryState + 99;
        secondaryState = i4 % 128;
        int i5 = i4 % 2;
        return version;
    }

    public VersionProvider(com.calmevan.callisto.dagger.AppModule module) {
        this.module = module;
    }

    public VersionInfo createVersion() {
        int i = 2 % 2;
        int i2 = primaryState + 107;
        secondaryState = i2 % 128;
        VersionInfo version;
        if (i2 % 2 != 0) {
            version = fetchVersion(this.module);
            int i3 = 80 / 0;
        } else {
            version = fetchVersion(this.module);
        }
        return version;
    }

    /**
     * Static creation path that wraps the module in a new provider and sets primaryState to
     * (secondaryState + 29) % 128.
     */
    public static VersionProvider of(com.calmevan.callisto.dagger.AppModule module) {
        int i = 2 % 2;
        VersionProvider versionProvider = new VersionProvider(module);
        int i2 = secondaryState + 29;
        primaryState = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return versionProvider;
        }
        int i3 = 92 / 0;
        return versionProvider;
    }

    public static VersionInfo fetchVersion(com.calmevan.callisto.dagger.AppModule module) {
        int i = 2 % 2;
        int i2 = secondaryState + 3;
        primaryState = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides rejects a null from provideVersionInfo, so a null fails here
        // instead of being injected.
        VersionInfo version = dagger.internal.Preconditions.checkNotNullFromProvides(module.provideVersionInfo());
        int i4 = primaryState + 21;
        secondaryState = i4 % 128;
        int i5 = i4 % 2;
        return version;
    }
}
