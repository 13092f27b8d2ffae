/*
 * Supplies MonthRangeHolder instances for Dagger: get delegates to provideHolder, which fetches a
 * MonthRangeSource from the injected Provider and wraps it via the static newHolder. Each method
 * also moves the static sequence and sequenceB counters, kept in 0..127 by % 128, and chooses its
 * return path from a counter's parity. The counters are shared by every instance.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MonthRangeHolderFactory implements Factory {
    // Opaque-predicate state; some branches deliberately throw.
    private static int sequence = 1;
    private static int sequenceB;
    /**
     * Read once per provideHolder call, and no source is cached between calls.
     */
    private final Provider<MonthRangeSource> provider;

    public MonthRangeHolderFactory(Provider<MonthRangeSource> provider) {
        this.provider = provider;
    }

    public MonthRangeHolder provideHolder() {
        int i = sequence + 15;
        sequenceB = i % 128;
        int i2 = i % 2;
        MonthRangeHolder holder;
        try {
            holder = newHolder(this.provider.get());
        } catch (Exception e) {
            throw e;
        }
        int i3 = sequence + 95;
        sequenceB = i3 % 128;
        if ((i3 % 2 != 0 ? 22 : 58) != 22) {
            return holder;
        }
        try {
            ((Object) null).hashCode();
            return holder;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static MonthRangeHolderFactory create(Provider<MonthRangeSource> provider) {
        MonthRangeHolderFactory monthRangeHolderFactory = new MonthRangeHolderFactory(provider);
        // With sequenceB still 0, i is 81 and sequence becomes 81, so the odd value yields 57 and
        // create returns directly.
        int i = sequenceB + 81;
        sequence = i % 128;
        if ((i % 2 == 0 ? 45 : 57) != 45) {
            return monthRangeHolderFactory;
        }
        try {
            int i2 = 17 / 0;
            return monthRangeHolderFactory;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Constructs a fresh holder for the given source; the counter steps only change shared static
     * state.
     */
    public static MonthRangeHolder newHolder(MonthRangeSource monthRangeSource) {
        MonthRangeHolder monthRangeHolder = new MonthRangeHolder(monthRangeSource);
        int i = sequenceB + 37;
        sequence = i % 128;
        int i2 = i % 2;
        return monthRangeHolder;
    }

    @Override
    public Object get() {
        int i = sequence + 73;
        sequenceB = i % 128;
        int i1 = i % 2;
        MonthRangeHolder holder;
        try {
            holder = provideHolder();
        } catch (Exception e) {
            throw e;
        }
        int i2 = sequenceB + 37;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return holder;
        }
        try {
            ((Object) null).hashCode();
            return holder;
        } catch (Throwable e) {
            throw e;
        }
    }
}
