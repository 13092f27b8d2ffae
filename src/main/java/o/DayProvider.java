/*
 * A Dagger factory that makes a new yearWeekDay each time it is asked. The static of() method
 * builds the factory around an injected provider. get() goes through createDay(), which pulls a
 * value from that provider and passes it to dayOf() for construction. The two static counters are
 * shared by every instance and are rewritten on most calls, always reduced modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class DayProvider implements Factory {
    private static int counter = 0;
    private static int nextCounter = 1;
    /**
     * Read again on every createDay() call, so each day is built from whatever the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<CircuitsMovementGroupUiDataKt> provider;

    public DayProvider(javax.inject.Provider<CircuitsMovementGroupUiDataKt> packageFragment) {
        this.provider = packageFragment;
    }

    /**
     * Each call makes a fresh yearWeekDay; nothing is cached between calls.
     */
    public yearWeekDay createDay() {
        int i = 2 % 2;
        int i2 = counter + 115;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        yearWeekDay day = dayOf(this.provider.get());
        int i4 = nextCounter + 37;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return day;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextCounter + 33;
        counter = i2 % 128;
        yearWeekDay createDay;
        if (i2 % 2 != 0) {
            createDay = createDay();
            int i5 = 56 / 0;
        } else {
            createDay = createDay();
        }
        int i3 = nextCounter + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createDay;
    }

    /**
     * Static entry point: wraps the given provider in a new factory without calling it yet.
     */
    public static DayProvider of(javax.inject.Provider<CircuitsMovementGroupUiDataKt> packageFragment) {
        int i = 2 % 2;
        DayProvider tb = new DayProvider(packageFragment);
        int i2 = counter + 73;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        return tb;
    }

    /**
     * Builds the yearWeekDay directly from an already resolved value; for example, nextCounter
     * becomes (counter + 83) % 128, which is 83 when counter is 0.
     */
    public static yearWeekDay dayOf(CircuitsMovementGroupUiDataKt packageFragment) {
        int i = 2 % 2;
        yearWeekDay day = new yearWeekDay(packageFragment);
        int i2 = counter + 83;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 3 / 0;
        }
        return day;
    }
}
