/*
 * Supplies SharedPreferences through the Factory contract: get() delegates to getPreferences,
 * which asks contextProvider for a Context on every call and passes it to the static
 * provideSharedPreferencesForFacebook. That method takes the result of FacebookModule.INSTANCE and
 * passes it through setAbstractTypes.TargetApi. No instance is cached here, so each get() repeats
 * the whole chain. The static counters are shared by all instances and by both static methods.
 */
package com.raltabex.facebook.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import o.setAbstractTypes;
import dagger.internal.Factory;

public final class FacebookModule_ProvideSharedPreferencesForFacebookFactory implements Factory {
    // Parity counters that select the branches in this class.
    private static int counter = 1;
    private static int index;
    private final Provider<Context> contextProvider;

    public FacebookModule_ProvideSharedPreferencesForFacebookFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // i3 is taken before getPreferences runs, so the counter writes inside it cannot change
        // this check; on the first call counter is 1, i2 is 16 and the block is skipped.
        int i2 = counter + 15;
        index = i2 % 128;
        int i3 = i2 % 2;
        SharedPreferences preferences = getPreferences();
        if (i3 != 0) {
            Object[] obj = null;
            int length = obj.length;
        }
        return preferences;
    }

    public SharedPreferences getPreferences() {
        int i = counter + 85;
        index = i % 128;
        int i1 = i % 2;
        SharedPreferences provideSharedPreferencesForFacebook = provideSharedPreferencesForFacebook(this.contextProvider.get());
        int i2 = counter + 19;
        index = i2 % 128;
        if ((i2 % 2 != 0 ? '\r' : 'G') == 'G') {
            return provideSharedPreferencesForFacebook;
        }
        int i3 = 3 / 0;
        return provideSharedPreferencesForFacebook;
    }

    public static FacebookModule_ProvideSharedPreferencesForFacebookFactory create(Provider<Context> provider) {
        FacebookModule_ProvideSharedPreferencesForFacebookFactory provideSharedPreferencesForFacebookFactory = new FacebookModule_ProvideSharedPreferencesForFacebookFactory(provider);
        int i2 = counter + 81;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return provideSharedPreferencesForFacebookFactory;
    }

    public static SharedPreferences provideSharedPreferencesForFacebook(Context context) {
        SharedPreferences sharedPreferences;
        int i2 = index + 67;
        counter = i2 % 128;
        // Tracing the first get(): index is 86 when this runs, so i2 is 153, odd, and the else
        // branch runs; counter ends at 127, and getPreferences then sees 146, even, and returns.
        if (!(i2 % 2 != 0)) {
            sharedPreferences = setAbstractTypes.TargetApi(FacebookModule.INSTANCE.provideSharedPreferencesForFacebook(context));
            Object obj = null;
            obj.hashCode();
        } else {
            sharedPreferences = setAbstractTypes.TargetApi(FacebookModule.INSTANCE.provideSharedPreferencesForFacebook(context));
        }
        int i3 = index + 41;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return sharedPreferences;
    }
}
