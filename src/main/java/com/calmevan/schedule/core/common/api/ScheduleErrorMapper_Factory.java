/*
 * Injection factory for ScheduleErrorMapper, which wraps a single ErrorMapper: get() delegates to
 * createInstance(), which reads the ErrorMapper provider once per call and passes the result to
 * the static newInstance(), a thin wrapper over the constructor. Because the provider is consulted
 * on each call, whether one ErrorMapper is shared depends on that provider, not on this class.
 */
package com.calmevan.schedule.core.common.api;

import javax.inject.Provider;

import shared.BindingFactory;
import shared.ErrorMapper;

public final class ScheduleErrorMapper_Factory implements BindingFactory {
    // Counters that only drive the opaque branches below.
    private static int sequence = 1;
    private static int lastSequence;
    private final Provider<ErrorMapper> mapperProvider;

    public ScheduleErrorMapper_Factory(Provider<ErrorMapper> provider) {
        this.mapperProvider = provider;
    }

    @Override
    public Object get() {
        int i = lastSequence + 15;
        sequence = i % 128;
        int i2 = i % 2;
        ScheduleErrorMapper createInstance = createInstance();
        int i3 = sequence + 79;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return createInstance;
    }

    public ScheduleErrorMapper createInstance() {
        int i = sequence + 103;
        lastSequence = i % 128;
        int i2 = i % 2;
        // The provider is read at build time, not at construction, so the factory can exist before
        // any ErrorMapper does.
        ScheduleErrorMapper newInstance = newInstance(this.mapperProvider.get());
        int i3 = lastSequence + 81;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newInstance;
    }

    /**
     * Static counterpart of the constructor that wraps the given provider in a new factory.
     */
    public static ScheduleErrorMapper_Factory create(Provider<ErrorMapper> provider) {
        ScheduleErrorMapper_Factory scheduleErrorMapper_Factory = new ScheduleErrorMapper_Factory(provider);
        int i = sequence + 57;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int length = 41 / 0;
        }
        return scheduleErrorMapper_Factory;
    }

    public static ScheduleErrorMapper newInstance(ErrorMapper errorMapper) {
        ScheduleErrorMapper scheduleErrorMapper = new ScheduleErrorMapper(errorMapper);
        int i = sequence + 93;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            return scheduleErrorMapper;
        }
        int length = 47 / 0;
        return scheduleErrorMapper;
    }
}
