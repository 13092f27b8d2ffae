/*
 * Supplies SharedPreferences as a Dagger Factory. get() calls getPreferences(), which takes a
 * Context from the injected provider and passes it to the static preferencesFor().
 * preferencesFor() gets the preferences from PreloadModule and rejects a null result. The static
 * create() and preferencesFor() can be called without an existing instance. Each method also steps
 * the shared static fields counter and counterStart, and the parity of each sum chooses between
 * returning normally and a throwing branch.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmevan.preload.core.PreloadModule;
import dagger.internal.Factory;

public final class ProjectPropertiesOrBuilder implements Factory {
    private static int counter;
    private static int counterStart = 1;
    /**
     * getPreferences() reads this once per call, so the Context that the provider returns at that
     * moment is the one used; nothing is cached here.
     */
    private final javax.inject.Provider<Context> contextProvider;

    public ProjectPropertiesOrBuilder(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ProjectPropertiesOrBuilder create(javax.inject.Provider<Context> provider) {
        int i = 2 % 2;
        ProjectPropertiesOrBuilder projectPropertiesOrBuilder = new ProjectPropertiesOrBuilder(provider);
        int i2 = counter + 41;
        counterStart = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return projectPropertiesOrBuilder;
    }

    public static SharedPreferences preferencesFor(Context context) {
        int i = 2 % 2;
        int i2 = counterStart + 17;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            SharedPreferences preloadPreferences = dagger.internal.Preconditions.checkNotNullFromProvides(PreloadModule.BuiltInFictitiousFunctionClassFactory.getPreloadPreferences(context));
            ((Object) null).hashCode();
            throw null;
        }
        // checkNotNullFromProvides returns its argument unchanged or throws NullPointerException
        // when getPreloadPreferences yields null, so a normal return from this method is never
        // null.
        SharedPreferences preloadPreferences = dagger.internal.Preconditions.checkNotNullFromProvides(PreloadModule.BuiltInFictitiousFunctionClassFactory.getPreloadPreferences(context));
        int i3 = counterStart + 57;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return preloadPreferences;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 39;
        counterStart = i2 % 128;
        if (i2 % 2 == 0) {
            getPreferences();
            throw null;
        }
        SharedPreferences preferences = getPreferences();
        int i3 = counter + 35;
        counterStart = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 28 / 0;
        }
        return preferences;
    }

    public SharedPreferences getPreferences() {
        int i = 2 % 2;
        int i2 = counter + 25;
        counterStart = i2 % 128;
        int i3 = i2 % 2;
        SharedPreferences preferences = preferencesFor(this.contextProvider.get());
        int i4 = counterStart + 37;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return preferences;
    }
}
