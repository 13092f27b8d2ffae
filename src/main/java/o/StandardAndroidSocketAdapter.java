/*
 * Supplies a CalibrationMessage. get calls provideMessage, which takes a ResultSource from the
 * injected provider and passes it to the static messageFor. messageFor asks
 * ScheduleDigitalModule.scheduleProvider for the schedule and returns it after
 * Checks.checkNotNull. newInstance is a static factory over the constructor. Every path also
 * updates the static counter and state fields shared across instances.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

public final class StandardAndroidSocketAdapter implements ObjectSupplier {
    private final javax.inject.Provider<ResultSource> resultProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = counter + 25;
        state = next % 128;
        int parity = next % 2;
        CalibrationMessage message = provideMessage();
        int next2 = state + 1;
        counter = next2 % 128;
        if (next2 % 2 == 0) {
            int unused = 79 / 0;
        }
        return message;
    }

    public StandardAndroidSocketAdapter(javax.inject.Provider<ResultSource> resultProvider) {
        this.resultProvider = resultProvider;
    }

    public CalibrationMessage provideMessage() {
        int guard = 2 % 2;
        int next = state + 111;
        counter = next % 128;
        if (next % 2 == 0) {
            // On this branch the provider is still queried and messageFor still runs before the
            // throw, so any side effects of both happen.
            messageFor(this.resultProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        CalibrationMessage message = messageFor(this.resultProvider.get());
        int next2 = counter + 77;
        state = next2 % 128;
        int parity = next2 % 2;
        return message;
    }

    // Call counters; their parity selects the branches that fail.
    private static int counter = 1;
    private static int state;

    public static StandardAndroidSocketAdapter newInstance(javax.inject.Provider<ResultSource> resultProvider) {
        int guard = 2 % 2;
        StandardAndroidSocketAdapter adapter = new StandardAndroidSocketAdapter(resultProvider);
        // Worked example: with state at 0, next is 25 and counter becomes 25. That odd value
        // returns the adapter.
        int next = state + 25;
        counter = next % 128;
        if (next % 2 != 0) {
            return adapter;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static CalibrationMessage messageFor(ResultSource result) {
        int guard = 2 % 2;
        int next = counter + 113;
        state = next % 128;
        int parity = next % 2;
        CalibrationMessage message = Checks.checkNotNull(ScheduleDigitalModule.scheduleProvider.provideSchedule(result));
        int next2 = state + 123;
        counter = next2 % 128;
        if (next2 % 2 != 0) {
            return message;
        }
        int unused = 63 / 0;
        return message;
    }
}
