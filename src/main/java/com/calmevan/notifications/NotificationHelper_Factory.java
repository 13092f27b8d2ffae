/*
 * Supplies NotificationHelper instances from three providers: SystemResources, NotificationManager
 * and NotificationBuilderFactory. get() forwards to provide(), which reads one value from each
 * provider and hands them to newInstance. newInstance calls the NotificationHelper constructor
 * with the same argument order. create() builds the factory from the three providers. The static
 * parity and sequence counters are shared by all instances and rewritten on each call.
 */
package com.calmevan.notifications;

import android.app.NotificationManager;

import javax.inject.Provider;

import common.SystemResources;
import dagger.internal.Factory;
public final class NotificationHelper_Factory implements Factory {
    // Counters that drive the guard branches in each method.
    private static int parity;
    private static int sequence = 1;
    private final Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<SystemResources> systemResourcesProvider;

    /**
     * The providers are stored unchanged, and nothing is resolved until provide() runs.
     */
    public NotificationHelper_Factory(Provider<SystemResources> provider, Provider<NotificationManager> provider2, Provider<NotificationBuilderFactory> provider3) {
        this.systemResourcesProvider = provider;
        this.notificationManagerProvider = provider2;
        this.notificationBuilderFactoryProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = parity + 107;
        // Modulo 128 keeps sequence between 0 and 127. From the initial parity of 0, the sum here
        // is 107.
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        return provide();
    }

    public NotificationHelper provide() {
        int i = 2 % 2;
        int i1 = sequence + 67;
        parity = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so SystemResources is obtained first, then
        // NotificationManager, then NotificationBuilderFactory.
        NotificationHelper helper = newInstance(this.systemResourcesProvider.get(), this.notificationManagerProvider.get(), this.notificationBuilderFactoryProvider.get());
        int i3 = sequence + 97;
        parity = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 13 / 0;
        }
        return helper;
    }

    public static NotificationHelper_Factory create(Provider<SystemResources> provider, Provider<NotificationManager> provider2, Provider<NotificationBuilderFactory> provider3) {
        int i = 2 % 2;
        NotificationHelper_Factory factory = new NotificationHelper_Factory(provider, provider2, provider3);
        int i1 = sequence + 5;
        parity = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * The arguments are passed in exactly the order the NotificationHelper constructor takes them.
     */
    public static NotificationHelper newInstance(SystemResources systemResources, NotificationManager notificationManager, NotificationBuilderFactory notificationBuilderFactory) {
        int i = 2 % 2;
        NotificationHelper helper = new NotificationHelper(systemResources, notificationManager, notificationBuilderFactory);
        int i1 = sequence + 47;
        parity = i1 % 128;
        int i2 = i1 % 2;
        return helper;
    }
}
