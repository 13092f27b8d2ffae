/*
 * Supplies Android Resources as a Dagger Factory: get() calls provideResources(), which calls the
 * static resourcesOf() with the stored module. resourcesOf() asks the AppModule for its resources,
 * passes them through ArrayType.values, and returns that result. The counters first and second are
 * static, so every instance shares them, and each method rewrites them modulo 128.
 */
package o;

import android.content.res.Resources;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class AppModuleResourcesProvider implements Factory {
    // Counters feeding the parity checks below.
    private static int first = 1;
    private static int second = 0;
    /**
     * Module whose provideResources() result backs each value this factory returns.
     */
    private final AppModule appModule;

    @Override
    public Object get() {
        int i = first + 101;
        // Taking the sum modulo 128 keeps the shared counter between 0 and 127, e.g. 1 + 101 = 102
        // is stored as 102.
        second = i % 128;
        if ((i % 2 != 0 ? '2' : ')') != ')') {
            Resources resources = provideResources();
            ((Object) null).hashCode();
            return resources;
        }
        return provideResources();
    }

    public AppModuleResourcesProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    public Resources provideResources() {
        int i = second + 75;
        first = i % 128;
        char c = i % 2 == 0 ? (char) 0 : 'P';
        Resources resourcesOf = resourcesOf(this.appModule);
        if (c != 'P') {
            throw null;
        }
        int i1 = first + 3;
        second = i1 % 128;
        return resourcesOf;
    }

    /**
     * Static entry point that wraps the given module in a new factory; the counter update does not
     * change which object is returned.
     */
    public static AppModuleResourcesProvider create(AppModule appModule) {
        AppModuleResourcesProvider factory = new AppModuleResourcesProvider(appModule);
        int i = second + 87;
        first = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i1 = 63 / 0;
        return factory;
    }

    public static Resources resourcesOf(AppModule appModule) {
        int i = second + 65;
        first = i % 128;
        // Callers receive what ArrayType.values returns, not the module's raw Resources.
        Resources valueOf = ArrayType.values(appModule.provideResources());
        int i2 = first + 49;
        second = i2 % 128;
        return valueOf;
    }
}
