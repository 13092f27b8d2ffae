/*
 * Dagger factory that turns an injected FragmentActivity into a sumOfByte. get calls
 * createSumOfByte, which reads the activity from the provider and passes it to fromActivity, which
 * constructs the sumOfByte around it. create only wraps the provider in a new factory, and both
 * static counters are shared by every instance.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;

public final class setSystemToUtcTimestampOffset implements Factory {
    // Call counters; their parity selects the branches below.
    private static int sequence = 0;
    private static int state = 1;
    /**
     * Read inside createSumOfByte, so the provider is asked for the activity on each get call
     * rather than once at construction.
     */
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    public setSystemToUtcTimestampOffset(javax.inject.Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public sumOfByte createSumOfByte() {
        int i = 2 % 2;
        // Starting from sequence 0, state becomes 55; the later sum 55 + 123 = 178 then sets
        // sequence to 50.
        int i1 = sequence + 55;
        state = i1 % 128;
        int i2 = i1 % 2;
        sumOfByte result = fromActivity(this.activityProvider.get());
        int i3 = state + 123;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 46 / 0;
        }
        return result;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 63;
        state = i1 % 128;
        int i2 = i1 % 2;
        sumOfByte result = createSumOfByte();
        int i3 = sequence + 97;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public static setSystemToUtcTimestampOffset create(javax.inject.Provider<FragmentActivity> provider) {
        int i = 2 % 2;
        setSystemToUtcTimestampOffset factory = new setSystemToUtcTimestampOffset(provider);
        int i2 = sequence + 55;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 88 / 0;
        }
        return factory;
    }

    public static sumOfByte fromActivity(FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        sumOfByte result = new sumOfByte(fragmentActivity);
        int i2 = sequence + 89;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        throw null;
    }
}
