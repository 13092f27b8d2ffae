/*
 * Creates a FacebookUserStorageSharedPreferences from a SharedPreferences store and a JsonHelper.
 * get() calls createPreferences, which pulls one value from each provider and hands them to the
 * static newInstance for construction; create wraps the two providers in a new factory. A new
 * object is built on every get(), with no caching.
 */
package com.raltabex.facebook.storage;

import android.content.SharedPreferences;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FacebookUserStorageSharedPreferences_Factory implements Factory {
    // Parity counters that select the branches in this class.
    private static int counter = 1;
    private static int index;
    private final Provider<JsonHelper> jsonHelperProvider;
    private final Provider<SharedPreferences> storeProvider;

    /**
     * The SharedPreferences provider comes first in both this constructor and create.
     */
    public FacebookUserStorageSharedPreferences_Factory(Provider<SharedPreferences> provider, Provider<JsonHelper> provider2) {
        this.storeProvider = provider;
        this.jsonHelperProvider = provider2;
    }

    @Override
    public Object get() {
        int i2 = index + 29;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FacebookUserStorageSharedPreferences createPreferences = createPreferences();
        int i4 = index + 123;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createPreferences;
    }

    public FacebookUserStorageSharedPreferences createPreferences() {
        int i2 = counter + 1;
        index = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so storeProvider.get() always runs before
        // jsonHelperProvider.get(); if either provider throws, no instance is built.
        FacebookUserStorageSharedPreferences newInstance = newInstance(this.storeProvider.get(), this.jsonHelperProvider.get());
        int i4 = counter + 3;
        index = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    public static FacebookUserStorageSharedPreferences_Factory create(Provider<SharedPreferences> provider, Provider<JsonHelper> provider2) {
        FacebookUserStorageSharedPreferences_Factory facebookUserStorageSharedPreferences_Factory = new FacebookUserStorageSharedPreferences_Factory(provider, provider2);
        int i2 = counter + 41;
        index = i2 % 128;
        if ((i2 % 2 != 0 ? '`' : 'b') == '`') {
            Object obj = null;
            obj.hashCode();
        }
        return facebookUserStorageSharedPreferences_Factory;
    }

    public static FacebookUserStorageSharedPreferences newInstance(SharedPreferences sharedPreferences, JsonHelper jsonHelper) {
        FacebookUserStorageSharedPreferences facebookUserStorageSharedPreferences = new FacebookUserStorageSharedPreferences(sharedPreferences, jsonHelper);
        int i2 = index + 49;
        counter = i2 % 128;
        // The ternary mixes a char and an int, so it yields an int and compares 69 with 'E'; on
        // the first get(), index is 30 here, i2 is 79, odd, and the instance returns at once.
        if ((i2 % 2 != 0 ? 'E' : 26) == 'E') {
            return facebookUserStorageSharedPreferences;
        }
        int i3 = 71 / 0;
        return facebookUserStorageSharedPreferences;
    }
}
