/*
 * Supplies the heart-rate SharedPreferences for dependency injection. get() calls preferences(),
 * which takes a Context from the provider and hands it to the static preferencesFor(). There
 * HeartRateSharedPreferenceModule builds the instance, and ProvisionChecks.checkNotNull checks it.
 * Each method also moves the static sequence and lastSequence counters, which every instance
 * shares and which are reduced modulo 128.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmevan.inclass.common.evvotra.dagger.HeartRateSharedPreferenceModule;

public final class HeartRatePreferencesFactory implements dagger.internal.Factory {
    private static int lastSequence;
    private static int sequence = 1;
    private final javax.inject.Provider<Context> contextProvider;

    public HeartRatePreferencesFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public Object get() {
        int i = 2 % 2;
        int next = lastSequence + 115;
        sequence = next % 128;
        if (next % 2 == 0) {
            preferences();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return preferences();
    }
    public SharedPreferences preferences() {
        int i = 2 % 2;
        int next = lastSequence + 25;
        sequence = next % 128;
        if (next % 2 == 0) {
            preferencesFor(this.contextProvider.get());
            throw null;
        }
        // The Context is requested from the provider on each call, so the factory itself holds no
        // preferences instance.
        return preferencesFor(this.contextProvider.get());
    }
    public static HeartRatePreferencesFactory create(javax.inject.Provider<Context> provider) {
        int i = 2 % 2;
        HeartRatePreferencesFactory factory = new HeartRatePreferencesFactory(provider);
        int next = sequence + 79;
        lastSequence = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static SharedPreferences preferencesFor(Context context) {
        int i = 2 % 2;
        int next = sequence + 71;
        lastSequence = next % 128;
        int parity = next % 2;
        // The module's result goes through ProvisionChecks.checkNotNull before it is stored and
        // returned.
        SharedPreferences preferences = ProvisionChecks.checkNotNull(HeartRateSharedPreferenceModule.Companion.provideSharedPreferences(context));
        int after = lastSequence + 99;
        sequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return preferences;
    }
}
