/*
 * Injection factory for ScheduleGraphQLApiMapper, which needs no dependencies, so create() always
 * returns the one factory held in InstanceHolder. get() and createInstance() build a fresh mapper
 * through the static newInstance() on each call, so only the factory is shared, not the mapper.
 */
package com.calmevan.schedule.core.common.api;

import shared.BindingFactory;

public final class ScheduleGraphQLApiMapper_Factory implements BindingFactory {
    // Counters that only drive the opaque branches below.
    private static int lastSequence;
    private static int sequence = 1;

    /**
     * Holder class: the JVM initializes it, and so creates INSTANCE, only on its first use in
     * getInstance(), and class initialization is thread-safe, so no locking is needed.
     */
    static final class InstanceHolder {
        private static int lastSequence;
        /**
         * The single factory handed out by create(); it is built with the implicit no-argument
         * constructor.
         */
        private static final ScheduleGraphQLApiMapper_Factory INSTANCE = new ScheduleGraphQLApiMapper_Factory();
        private static int sequence = 1;

        static {
            int i = lastSequence + 63;
            sequence = i % 128;
            int i2 = i % 2;
        }

        private InstanceHolder() {
        }

        static ScheduleGraphQLApiMapper_Factory getInstance() {
            int i = lastSequence + 97;
            int i2 = sequence = i % 128;
            int i3 = i % 2;
            ScheduleGraphQLApiMapper_Factory instance = INSTANCE;
            int i4 = i2 + 51;
            lastSequence = i4 % 128;
            int i5 = i4 % 2;
            return instance;
        }
    }

    @Override
    public Object get() {
        int i = sequence + 3;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return createInstance();
    }

    public static ScheduleGraphQLApiMapper_Factory create() {
        int i = lastSequence + 47;
        sequence = i % 128;
        int i2 = i % 2;
        ScheduleGraphQLApiMapper_Factory instance = InstanceHolder.getInstance();
        int i3 = lastSequence + 31;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    /**
     * Plain constructor call with no arguments; createInstance() goes through it too, so both ways
     * of building a mapper stay the same.
     */
    public static ScheduleGraphQLApiMapper newInstance() {
        ScheduleGraphQLApiMapper scheduleGraphQLApiMapper = new ScheduleGraphQLApiMapper();
        int i = lastSequence + 59;
        sequence = i % 128;
        int i2 = i % 2;
        return scheduleGraphQLApiMapper;
    }

    public ScheduleGraphQLApiMapper createInstance() {
        int i = sequence + 57;
        lastSequence = i % 128;
        int i2 = i % 2;
        ScheduleGraphQLApiMapper newInstance = newInstance();
        int i3 = lastSequence + 67;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newInstance;
    }
}
