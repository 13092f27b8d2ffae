/*
 * Builds a FacebookUserStorageImpl on each get() from three providers: get() calls createImpl,
 * which wraps the shared-preferences and data-store providers and fetches the toggle provider's
 * value, then passes all three to the static newInstance, which runs the constructor. create is a
 * static shortcut for the constructor, and newInstance can be called directly with ready Lazy
 * values. Nothing is cached, so two get() calls yield two instances.
 */
package com.raltabex.facebook.storage;

import dagger.Lazy;

import javax.inject.Provider;

import app.LazyProviders;
import dagger.internal.Factory;
public final class FacebookUserStorageImpl_Factory implements Factory {
    // Parity counters that select the branches in this class.
    private static int counter;
    private static int index = 1;
    private final Provider<FacebookUserStorageDataStoreWrapper> facebookUserStorageDataStoreProvider;
    private final Provider<FacebookUserStorageSharedPreferences> facebookUserStorageSharedPreferencesProvider;
    private final Provider<FacebookUserStorageToggleProvider> facebookUserStorageToggleProvider;

    /**
     * Arguments bind by position, not by field order: the first provider must supply the
     * shared-preferences storage, the second the data store and the third the toggle provider.
     */
    public FacebookUserStorageImpl_Factory(Provider<FacebookUserStorageSharedPreferences> provider, Provider<FacebookUserStorageDataStoreWrapper> provider2, Provider<FacebookUserStorageToggleProvider> provider3) {
        this.facebookUserStorageSharedPreferencesProvider = provider;
        this.facebookUserStorageDataStoreProvider = provider2;
        this.facebookUserStorageToggleProvider = provider3;
    }

    @Override
    public Object get() {
        // On the first call counter is 0, so i2 is 85, odd, z is false and the early return is
        // taken; createImpl and newInstance leave index at 79, so counter becomes 144 mod 128,
        // which is 16.
        int i2 = counter + 85;
        index = i2 % 128;
        boolean z = i2 % 2 == 0;
        FacebookUserStorageImpl createImpl = createImpl();
        if (!z) {
            int i3 = index + 65;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return createImpl;
        }
        Object obj = null;
        obj.hashCode();
        return createImpl;
    }

    public FacebookUserStorageImpl createImpl() {
        int i2 = index + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The two storage providers go in as Lazy handles through LazyProviders.lazy,
        // while the toggle provider is resolved now, before the instance exists.
        FacebookUserStorageImpl newInstance = newInstance(LazyProviders.lazy(this.facebookUserStorageSharedPreferencesProvider), LazyProviders.lazy(this.facebookUserStorageDataStoreProvider), this.facebookUserStorageToggleProvider.get());
        int i4 = counter + 43;
        index = i4 % 128;
        if (i4 % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
        }
        return newInstance;
    }

    public static FacebookUserStorageImpl_Factory create(Provider<FacebookUserStorageSharedPreferences> provider, Provider<FacebookUserStorageDataStoreWrapper> provider2, Provider<FacebookUserStorageToggleProvider> provider3) {
        FacebookUserStorageImpl_Factory facebookUserStorageImpl_Factory = new FacebookUserStorageImpl_Factory(provider, provider2, provider3);
        int i2 = counter + 109;
        index = i2 % 128;
        if ((i2 % 2 == 0 ? 'V' : 'G') == 'G') {
            return facebookUserStorageImpl_Factory;
        }
        int i3 = 99 / 0;
        return facebookUserStorageImpl_Factory;
    }

    public static FacebookUserStorageImpl newInstance(Lazy<FacebookUserStorageSharedPreferences> lazy, Lazy<FacebookUserStorageDataStoreWrapper> lazy2, FacebookUserStorageToggleProvider provider) {
        // On the traced first call counter is 36 here, so i2 is 161, c is 'D' and the instance is
        // returned at once.
        FacebookUserStorageImpl newInstance = new FacebookUserStorageImpl(lazy, lazy2, provider);
        int i2 = counter + 125;
        index = i2 % 128;
        char c = i2 % 2 == 0 ? '6' : 'D';
        if (c == 'D') {
            return newInstance;
        }
        int i3 = 72 / 0;
        return newInstance;
    }
}
