/*
 * Supplies TileCoverOptions for dependency injection. get() calls buildOptions(), which passes the
 * stored AppModule to createOptions(). createOptions() asks the module for the options and passes
 * the result through ProvisionChecks.checkProvided before returning it. create() and the
 * constructor only store the module, so no options are built until get() or createOptions() runs.
 * The static counters are shared by every instance.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

public final class TileCoverOptionsProvider implements dagger.internal.Factory {
    // Control-flow counters; their values are never used for results.
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * This module is the only source of options; it is fixed at construction and asked again on
     * each get().
     */
    private final AppModule appModule;

    public TileCoverOptionsProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * This only wraps the module without calling it. A module that fails in createTileCoverOptions
     * therefore fails later, at get().
     */
    public static TileCoverOptionsProvider create(AppModule appModule) {
        int i = 2 % 2;
        TileCoverOptionsProvider tileCoverOptionsProvider = new TileCoverOptionsProvider(appModule);
        int i1 = branchState + 19;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 1 / 0;
        }
        return tileCoverOptionsProvider;
    }

    public static TileCoverOptions createOptions(AppModule appModule) {
        int i = 2 % 2;
        int i1 = branchState + 65;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        // createOptions is static, so it can run with any module without building a provider.
        TileCoverOptions options = ProvisionChecks.checkProvided(appModule.createTileCoverOptions());
        int i3 = branchCounter + 1;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return options;
    }

    public TileCoverOptions buildOptions() {
        int i = 2 % 2;
        int i1 = branchCounter + 29;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // Nothing here caches the result, so each call asks the module anew.
        TileCoverOptions createOptions = createOptions(this.appModule);
        int i3 = branchCounter + 43;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createOptions;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchState + 113;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        TileCoverOptions options = buildOptions();
        int i3 = branchCounter + 59;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 63 / 0;
        }
        return options;
    }
}
