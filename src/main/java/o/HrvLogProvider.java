/*
 * A dagger factory that builds an HrvLogService from five injected sources. get() delegates to
 * createInstance(), which pulls one value from each provider on every call and hands them to the
 * static newInstance(). Each call therefore yields a new service built from whatever the providers
 * supply at that moment. create() is the static way to wrap the five providers. Its parameter
 * order (duration, version, color, permissions, layout) is the order that newInstance and the
 * service constructor expect, not the order in which the fields are declared.
 */
package o;

public final class HrvLogProvider implements dagger.internal.Factory {
    private static int branchCounter = 1;
    private static int branchState;
    private final javax.inject.Provider<ColorSource> colorProvider;
    private final javax.inject.Provider<DurationSource> durationProvider;
    private final javax.inject.Provider<PermissionSource> permissionsProvider;
    private final javax.inject.Provider<LayoutSource> layoutProvider;
    private final javax.inject.Provider<VersionSource> versionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 55;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        HrvLogService createInstance = createInstance();
        int i4 = branchState + 15;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return createInstance;
    }

    /**
     * The parameters are positional, but each has a distinct Provider type argument, so swapping
     * two of them at a call site fails to compile.
     */
    public HrvLogProvider(javax.inject.Provider<DurationSource> provider, javax.inject.Provider<VersionSource> provider2, javax.inject.Provider<ColorSource> provider3, javax.inject.Provider<PermissionSource> provider4, javax.inject.Provider<LayoutSource> provider5) {
        this.durationProvider = provider;
        this.versionProvider = provider2;
        this.colorProvider = provider3;
        this.permissionsProvider = provider4;
        this.layoutProvider = provider5;
    }

    public HrvLogService createInstance() {
        int i = 2 % 2;
        int i2 = branchState + 83;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are queried in the order
        // duration, version, color, permissions, layout. A provider that throws stops the build
        // before the later providers are asked.
        HrvLogService newInstance = newInstance(this.durationProvider.get(), this.versionProvider.get(), this.colorProvider.get(), this.permissionsProvider.get(), this.layoutProvider.get());
        int i4 = branchState + 85;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 80 / 0;
        }
        return newInstance;
    }

    public static HrvLogProvider create(javax.inject.Provider<DurationSource> provider, javax.inject.Provider<VersionSource> provider2, javax.inject.Provider<ColorSource> provider3, javax.inject.Provider<PermissionSource> provider4, javax.inject.Provider<LayoutSource> provider5) {
        int i = 2 % 2;
        HrvLogProvider hrvLogProvider = new HrvLogProvider(provider, provider2, provider3, provider4, provider5);
        int i2 = branchCounter + 79;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return hrvLogProvider;
    }

    /**
     * Can be called directly with ready-made values, bypassing the providers entirely. Each call
     * constructs a fresh service.
     */
    public static HrvLogService newInstance(DurationSource duration, VersionSource version, ColorSource color, PermissionSource permissions, LayoutSource layout) {
        int i = 2 % 2;
        HrvLogService service = new HrvLogService(duration, version, color, permissions, layout);
        int i2 = branchState + 1;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return service;
    }
}
