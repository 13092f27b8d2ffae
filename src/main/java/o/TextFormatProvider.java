/*
 * Produces a ScheduleTextFormat by taking a ScheduleFilterHost from the injected provider, passing
 * it to the companion provideTextFormat in ScheduleFilterFragmentModule, and running the result
 * through ProvidedChecks.checkProvided. get calls createFormat, which fetches a host on each call
 * and hands it to the static provideTextFormat; create builds the provider itself. All methods
 * share the static counter and seed fields, each step storing the other plus a constant mod 128,
 * so which branch runs depends on the order of every earlier call.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFilterFragmentModule;

public final class TextFormatProvider implements SimpleProvider {
    // Call counters whose parity checks steer the branches below.
    private static int counter;
    private static int seed = 1;
    private final javax.inject.Provider<ScheduleFilterHost> hostProvider;

    @Override // o.SimpleProvider
    public Object get() {
        ScheduleTextFormat textFormat;
        int i = 2 % 2;
        // Example: after a first create with counter at 0, seed is 93, so i2 = 176, counter = 48,
        // and the even sum takes the branch that only creates the format.
        int i2 = seed + 83;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            textFormat = createFormat();
            int i4 = 55 / 0;
        } else {
            textFormat = createFormat();
        }
        int i5 = seed + 53;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return textFormat;
    }

    public TextFormatProvider(javax.inject.Provider<ScheduleFilterHost> provider) {
        this.hostProvider = provider;
    }

    public ScheduleTextFormat createFormat() {
        int i = 2 % 2;
        int i2 = seed + 5;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The host is fetched anew on every call, so each format is built from whatever host the
        // provider returns at that moment.
        ScheduleTextFormat textFormat = provideTextFormat(this.hostProvider.get());
        int i4 = counter + 93;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return textFormat;
    }

    public static TextFormatProvider create(javax.inject.Provider<ScheduleFilterHost> provider) {
        int i = 2 % 2;
        TextFormatProvider textFormatProvider = new TextFormatProvider(provider);
        int i2 = counter + 93;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return textFormatProvider;
    }

    public static ScheduleTextFormat provideTextFormat(ScheduleFilterHost host) {
        int i = 2 % 2;
        int i2 = seed + 101;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The companion module method does the actual construction, and checkProvided is applied
        // to its result on both branches before it is returned.
        ScheduleTextFormat format = ScheduleFilterFragmentModule.Companion.provideTextFormat(host);
        ScheduleTextFormat checkedFormat;
        if (i3 != 0) {
            checkedFormat = ProvidedChecks.checkProvided(format);
            int i4 = 22 / 0;
        } else {
            checkedFormat = ProvidedChecks.checkProvided(format);
        }
        return checkedFormat;
    }
}
