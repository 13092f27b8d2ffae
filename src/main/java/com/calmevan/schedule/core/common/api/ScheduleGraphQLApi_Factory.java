/*
 * Injection factory for ScheduleGraphQLApi, which is built from a GraphQLHelper and a
 * ScheduleGraphQLApiMapper. get() calls createInstance(), which takes one value from each provider
 * per call and passes them to the static newInstance(), so every successful get() returns a new
 * ScheduleGraphQLApi.
 */
package com.calmevan.schedule.core.common.api;

import javax.inject.Provider;

import shared.BindingFactory;
import shared.GraphQLHelper;

public final class ScheduleGraphQLApi_Factory implements BindingFactory {
    // Counters that only drive the opaque branches below.
    private static int lastSequence = 1;
    private static int sequence;
    private final Provider<GraphQLHelper> helperProvider;
    /**
     * Supplies the mapper argument; it is read on each createInstance() call, so the mapper's
     * lifetime is set by this provider.
     */
    private final Provider<ScheduleGraphQLApiMapper> scheduleGraphQLApiMapperProvider;

    /**
     * Helper first, mapper second; create() and newInstance() keep the same order.
     */
    public ScheduleGraphQLApi_Factory(Provider<GraphQLHelper> provider, Provider<ScheduleGraphQLApiMapper> provider2) {
        this.helperProvider = provider;
        this.scheduleGraphQLApiMapperProvider = provider2;
    }

    @Override
    public Object get() {
        int i = sequence + 21;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            createInstance();
            throw null;
        }
        return createInstance();
    }

    public ScheduleGraphQLApi createInstance() {
        int i = sequence + 39;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            newInstance(this.helperProvider.get(), this.scheduleGraphQLApiMapperProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        ScheduleGraphQLApi newInstance = newInstance(this.helperProvider.get(), this.scheduleGraphQLApiMapperProvider.get());
        int i2 = lastSequence + 51;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    public static ScheduleGraphQLApi_Factory create(Provider<GraphQLHelper> provider, Provider<ScheduleGraphQLApiMapper> provider2) {
        ScheduleGraphQLApi_Factory scheduleGraphQLApi_Factory = new ScheduleGraphQLApi_Factory(provider, provider2);
        int i = sequence + 31;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scheduleGraphQLApi_Factory;
    }

    /**
     * Usable without a factory when both dependencies are already built; it only forwards them to
     * the ScheduleGraphQLApi constructor.
     */
    public static ScheduleGraphQLApi newInstance(GraphQLHelper helper, ScheduleGraphQLApiMapper scheduleGraphQLApiMapper) {
        ScheduleGraphQLApi scheduleGraphQLApi = new ScheduleGraphQLApi(helper, scheduleGraphQLApiMapper);
        int i = sequence + 111;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scheduleGraphQLApi;
    }
}
