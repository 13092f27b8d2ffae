/*
 * Dagger factory for SharedPreferences. It resolves a Context from its provider and asks
 * PreloadModule.instance for the preferences.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

public final class PreferencesProvider implements dagger.internal.Factory {
    private final Provider<Context> contextProvider;

    public PreferencesProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public static PreferencesProvider of(Provider<Context> contextProvider) {
        return new PreferencesProvider(contextProvider);
    }

    public SharedPreferences create() {
        return create(this.contextProvider.get());
    }

    /**
     * The module's result passes through Checks.checkNotNull before it is returned.
     */
    public static SharedPreferences create(Context context) {
        return Checks.checkNotNull(PreloadModule.instance.provideSharedPreferences(context));
    }
}
