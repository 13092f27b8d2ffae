/*
 * Supplies an Android PowerManager as a dagger.internal.Factory. get() calls the instance
 * createManager(), which resolves a Context from the held provider and hands it, with the
 * AppModule, to the static createManager. That method takes the PowerManager from the module's
 * no-argument providePowerManager() and passes it through ArrayType.checkNotNull. The static seed
 * and counter fields are rewritten modulo 128 along the way.
 */
package o;

import android.content.Context;
import android.os.PowerManager;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class CodelessLoggingEventListener$AutoLoggingOnItemClickListener implements dagger.internal.Factory {
    // Counters that drive the branch checks in every method of this class
    private static int counter;
    private static int seed = 1;
    private final AppModule module;
    private final Provider<Context> provider;

    public CodelessLoggingEventListener$AutoLoggingOnItemClickListener(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.provider = contextProvider;
    }

    @Override
    public Object get() {
        // With seed at its initial 1, i is 28 and counter becomes 28.
        int i = seed + 27;
        counter = i % 128;
        PowerManager createManager = createManager();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = seed + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return createManager;
    }

    public static CodelessLoggingEventListener$AutoLoggingOnItemClickListener create(AppModule appModule, Provider<Context> contextProvider) {
        // The factory keeps the provider itself rather than a Context, so the Context is looked up
        // on each later request.
        CodelessLoggingEventListener$AutoLoggingOnItemClickListener listener = new CodelessLoggingEventListener$AutoLoggingOnItemClickListener(appModule, contextProvider);
        int i = seed + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 13 / 0;
        }
        return listener;
    }

    public static PowerManager createManager(AppModule appModule, Context context) {
        int i = seed + 47;
        counter = i % 128;
        int i2 = i % 2;
        PowerManager manager = appModule.providePowerManager();
        PowerManager values = ArrayType.checkNotNull(manager);
        int i3 = seed + 11;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return values;
        }
        ((Object) null).hashCode();
        return values;
    }

    public PowerManager createManager() {
        int i = seed + 115;
        counter = i % 128;
        // The Context provider is queried on every call, before the module is asked for the
        // PowerManager.
        PowerManager createManager = createManager(this.module, this.provider.get());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return createManager;
    }
}
