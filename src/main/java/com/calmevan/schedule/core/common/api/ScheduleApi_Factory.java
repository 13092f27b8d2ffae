/*
 * Injection factory that builds a ScheduleApi from six providers: get() calls createInstance(),
 * which pulls one value from each provider and hands them to the static newInstance(), which calls
 * the ScheduleApi constructor. The providers are read on every call, so each get() yields a new
 * ScheduleApi and nothing is cached in this class. create() is the static entry point that wraps
 * six providers in a factory, and newInstance() can be called directly when all six dependencies
 * are already in hand.
 */
package com.calmevan.schedule.core.common.api;

import javax.inject.Provider;

import shared.BaseProperties;
import shared.BindingFactory;
import shared.EncodeProperties;
import shared.RideParamBuilder;
import shared.RideService;

public final class ScheduleApi_Factory implements BindingFactory {
    // Counters that only drive the opaque branches below.
    private static int sequence = 1;
    private static int lastSequence;
    private final Provider<BaseProperties> basePropertiesProvider;
    private final Provider<EncodeProperties> encodePropertiesProvider;
    private final Provider<ScheduleGraphQLApi> scheduleGraphQLApiProvider;
    private final Provider<ScheduleService> serviceProvider;
    private final Provider<RideParamBuilder> rideParamBuilderProvider;
    private final Provider<RideService> rideServiceProvider;

    /**
     * Parameters arrive as service, ride service, ride param builder, encode properties, base
     * properties and GraphQL API, each stored in the field of the matching type whatever the field
     * declaration order; create() and newInstance() take the same order.
     */
    public ScheduleApi_Factory(Provider<ScheduleService> provider, Provider<RideService> provider2, Provider<RideParamBuilder> provider3, Provider<EncodeProperties> provider4, Provider<BaseProperties> provider5, Provider<ScheduleGraphQLApi> provider6) {
        this.serviceProvider = provider;
        this.rideServiceProvider = provider2;
        this.rideParamBuilderProvider = provider3;
        this.encodePropertiesProvider = provider4;
        this.basePropertiesProvider = provider5;
        this.scheduleGraphQLApiProvider = provider6;
    }

    @Override
    public Object get() {
        int i = sequence + 101;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return createInstance();
    }

    public ScheduleApi createInstance() {
        int i = lastSequence + 93;
        sequence = i % 128;
        int i2 = i % 2;
        // Providers are asked in the order of newInstance's parameters; because all six types
        // differ, swapping two of them would fail to compile rather than pass a wrong dependency.
        ScheduleApi newInstance = newInstance(this.serviceProvider.get(), this.rideServiceProvider.get(), this.rideParamBuilderProvider.get(), this.encodePropertiesProvider.get(), this.basePropertiesProvider.get(), this.scheduleGraphQLApiProvider.get());
        int i3 = lastSequence + 7;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    public static ScheduleApi_Factory create(Provider<ScheduleService> provider, Provider<RideService> provider2, Provider<RideParamBuilder> provider3, Provider<EncodeProperties> provider4, Provider<BaseProperties> provider5, Provider<ScheduleGraphQLApi> provider6) {
        ScheduleApi_Factory scheduleApi_Factory = new ScheduleApi_Factory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = lastSequence + 103;
        sequence = i % 128;
        if (i % 2 != 0) {
            return scheduleApi_Factory;
        }
        int length = 68 / 0;
        return scheduleApi_Factory;
    }

    public static ScheduleApi newInstance(ScheduleService scheduleService, RideService rideService, RideParamBuilder rideParamBuilder, EncodeProperties encodeProperties, BaseProperties baseProperties, ScheduleGraphQLApi scheduleGraphQLApi) {
        ScheduleApi scheduleApi = new ScheduleApi(scheduleService, rideService, rideParamBuilder, encodeProperties, baseProperties, scheduleGraphQLApi);
        int i = lastSequence + 87;
        sequence = i % 128;
        int i2 = i % 2;
        return scheduleApi;
    }
}
