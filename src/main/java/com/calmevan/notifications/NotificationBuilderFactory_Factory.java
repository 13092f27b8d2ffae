/*
 * Builds NotificationBuilderFactory objects for the injection graph. get() hands off to provide(),
 * which reads a Context and a SystemResources from the two stored providers and passes them to the
 * static newInstance wrapper around the constructor. create() is the static entry that wraps both
 * providers in a new factory. Every method also rewrites the static parity and sequence counters,
 * which all instances of this class share.
 */
package com.calmevan.notifications;

import android.content.Context;

import javax.inject.Provider;

import common.SystemResources;
import dagger.internal.Factory;
public final class NotificationBuilderFactory_Factory implements Factory {
    // Counters that drive the guard branches in each method.
    private static int parity;
    private static int sequence = 1;
    /**
     * Both providers are kept for the factory's lifetime and asked for a value on each provide()
     * call, not once at construction.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SystemResources> systemResourcesProvider;

    public NotificationBuilderFactory_Factory(Provider<Context> provider, Provider<SystemResources> provider2) {
        this.contextProvider = provider;
        this.systemResourcesProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 3;
        // The sum is reduced modulo 128, so parity stays between 0 and 127. On a first call, with
        // sequence still at 1, this stores 4.
        parity = i1 % 128;
        int i2 = i1 % 2;
        NotificationBuilderFactory factory = provide();
        int i3 = sequence + 115;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public NotificationBuilderFactory provide() {
        int i = 2 % 2;
        int i1 = parity + 101;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            newInstance(this.contextProvider.get(), this.systemResourcesProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(this.contextProvider.get(), this.systemResourcesProvider.get());
    }

    public static NotificationBuilderFactory_Factory create(Provider<Context> provider, Provider<SystemResources> provider2) {
        int i = 2 % 2;
        NotificationBuilderFactory_Factory factory = new NotificationBuilderFactory_Factory(provider, provider2);
        int i1 = sequence + 117;
        parity = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Static, so a caller that already holds a Context and a SystemResources can build the object
     * without any providers.
     */
    public static NotificationBuilderFactory newInstance(Context context, SystemResources systemResources) {
        int i = 2 % 2;
        NotificationBuilderFactory factory = new NotificationBuilderFactory(context, systemResources);
        int i1 = sequence + 59;
        parity = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
