/*
 * Produces PlayerNotificationManager objects from a Context provider and a DispatcherProvider
 * provider. get() calls provide(), which fetches one value from each provider and passes them to
 * newInstance to run the constructor. create() is the static way to wrap two providers in a new
 * factory. The static parity and sequence counters are shared across instances and updated on each
 * call.
 */
package com.calmevan.notifications;

import android.content.Context;

import javax.inject.Provider;

import common.DispatcherProvider;
import dagger.internal.Factory;
public final class PlayerNotificationManager_Factory implements Factory {
    // Counters that drive the guard branches in each method.
    private static int parity;
    private static int sequence = 1;
    private final Provider<DispatcherProvider> dispatchersProvider;

    /**
     * The constructor takes the Context provider first, even though the fields are declared in the
     * other order. Only the parameter order matters to callers.
     */
    private final Provider<Context> contextProvider;

    public PlayerNotificationManager_Factory(Provider<Context> provider, Provider<DispatcherProvider> provider2) {
        this.contextProvider = provider;
        this.dispatchersProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = parity + 113;
        // Reduced modulo 128, so a first call with parity still at 0 stores 113 in sequence.
        sequence = i1 % 128;
        int i2 = i1 % 2;
        PlayerNotificationManager manager = provide();
        int i3 = sequence + 1;
        parity = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
        return manager;
    }

    public PlayerNotificationManager provide() {
        int i = 2 % 2;
        int i1 = parity + 45;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            newInstance(this.contextProvider.get(), this.dispatchersProvider.get());
            throw null;
        }
        return newInstance(this.contextProvider.get(), this.dispatchersProvider.get());
    }

    public static PlayerNotificationManager_Factory create(Provider<Context> provider, Provider<DispatcherProvider> provider2) {
        int i = 2 % 2;
        PlayerNotificationManager_Factory factory = new PlayerNotificationManager_Factory(provider, provider2);
        int i1 = parity + 17;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * dispatchers is passed straight through as the second constructor argument.
     */
    public static PlayerNotificationManager newInstance(Context context, DispatcherProvider dispatchers) {
        int i = 2 % 2;
        PlayerNotificationManager manager = new PlayerNotificationManager(context, dispatchers);
        int i1 = parity + 113;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return manager;
    }
}
