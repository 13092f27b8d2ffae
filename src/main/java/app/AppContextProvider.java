/*
 * Supplies an Android Context through the BindingFactory interface by asking the wrapped AppModule
 * for it. get delegates to provideContext, which passes the stored module to the static
 * contextFromModule. That method calls the module's provideContext and routes the result through
 * NullChecks.requireProvided before returning it. The static create builds an instance around a
 * given module. Each method other than the constructor also rewrites the shared static counters,
 * so calls made through any instance change the same state.
 */
package app;

import android.content.Context;

import com.calmevan.callisto.dagger.AppModule;

public final class AppContextProvider implements BindingFactory {
    // State for the opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    /**
     * Module consulted on every lookup; it is set once in the constructor and never replaced.
     */
    private final AppModule appModule;

    public AppContextProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueState + 1;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        Context context = provideContext();
        int i3 = opaqueSeed + 35;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 43 / 0;
        }
        return context;
    }

    public Context provideContext() {
        int i = 2 % 2;
        int i1 = opaqueState + 113;
        opaqueSeed = i1 % 128;
        if (i1 % 2 == 0) {
            AppContextProvider.contextFromModule(this.appModule);
            throw null;
        }
        return AppContextProvider.contextFromModule(this.appModule);
    }

    public static AppContextProvider create(AppModule appModule) {
        int i = 2 % 2;
        AppContextProvider provider = new AppContextProvider(appModule);
        int i1 = opaqueSeed + 117;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        return provider;
    }

    public static Context contextFromModule(AppModule appModule) {
        int i = 2 % 2;
        int i1 = opaqueSeed + 93;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        Context context = NullChecks.requireProvided(appModule.provideContext());
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return context;
    }
}
