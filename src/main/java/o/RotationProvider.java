/*
 * Dagger factory that supplies a RotatedSchedule. get calls createRotation, which takes a
 * ScheduleFactory from the injected provider and passes it to toRotation. There, the output of the
 * schedule module's provideRotatedSchedule is converted by ScheduleConverter. The static counters
 * seed and state are read and rewritten along this path and are shared by all instances.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleInjectorsModule;

import javax.inject.Provider;

public final class RotationProvider implements dagger.internal.Factory {
    // Control-flow counters inserted by the obfuscator
    private static int seed = 1;
    private static int state;
    /**
     * Source of the ScheduleFactory; createRotation dereferences it, so it must be set before get
     * runs.
     */
    private Provider<ScheduleFactory> factoryProvider;

    /**
     * Returns the converted rotation as Object to meet the Dagger factory contract; any Throwable
     * raised on the way is rethrown unchanged through sneakyRethrow.
     */
    @Override
    public Object get() {
        try {
            int currentState;
            Exception error;
            try {
                currentState = state;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int i = currentState + 101;
            int i1 = i % 128;
            try {
                seed = i1;
                int i2 = i % 2;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            RotatedSchedule rotation = createRotation();
            int i2 = seed + 121;
            state = i2 % 128;
            int i3 = i2 % 2;
            return rotation;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public RotatedSchedule createRotation() {
        int i = seed + 103;
        state = i % 128;
        int i1 = 2;
        int i2 = i % 2;
        RotatedSchedule rotation;
        try {
            rotation = toRotation(factoryProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int i3 = state + 7;
        seed = i3 % 128;
        if ((i3 % 2 == 0 ? 28 : i1) != 28) {
            return rotation;
        }
        try {
            ((Object) null).hashCode();
            return rotation;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static RotatedSchedule toRotation(ScheduleFactory scheduleFactory) {
        int i = seed + 7;
        state = i % 128;
        RotatedSchedule rotation;
        if ((i % 2 != 0 ? 84 : 0) != 0) {
            rotation = ScheduleConverter.convert(ScheduleInjectorsModule.INSTANCE.provideRotatedSchedule(scheduleFactory));
            try {
                int i1 = 27 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            rotation = ScheduleConverter.convert(ScheduleInjectorsModule.INSTANCE.provideRotatedSchedule(scheduleFactory));
        }
        int i1 = state + 93;
        seed = i1 % 128;
        if ((i1 % 2 == 0 ? 38 : 34) != 38) {
            return rotation;
        }
        try {
            ((Object) null).hashCode();
            return rotation;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Casts the Throwable to an inferred unchecked type parameter and throws it, so checked
     * exceptions can leave get without a throws clause. It never returns normally; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
