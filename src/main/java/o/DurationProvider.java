/*
 * Supplies a ScheduleDuration as a Dagger factory. get calls create, which takes ShareConstants
 * from the injected provider and passes them to toDuration. toDuration builds the value with
 * DateSelectorModule.Companion.provideDuration and passes it through
 * ProvisionChecks.checkNotNullProvided, which rejects a null result. The static counter and offset
 * fields are stepped modulo 128 along the way and are shared by every instance.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.DateSelectorModule;

public final class DurationProvider implements dagger.internal.Factory {
    private static int counter = 1;
    private static int offset;
    /**
     * Must be set before get or create runs, because create dereferences it.
     */
    private javax.inject.Provider<ShareConstants> constantsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 29;
        offset = i1 % 128;
        int i2 = i1 % 2;
        ScheduleDuration duration = create();
        int i3 = offset + 75;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return duration;
    }

    public ScheduleDuration create() {
        int i = 2 % 2;
        int i1 = offset + 41;
        counter = i1 % 128;
        ScheduleDuration duration;
        if (i1 % 2 == 0) {
            duration = toDuration(constantsProvider.get());
            int i2 = 47 / 0;
        } else {
            duration = toDuration(constantsProvider.get());
        }
        return duration;
    }

    public static ScheduleDuration toDuration(ShareConstants constants) {
        int i = 2 % 2;
        int i1 = offset + 13;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ScheduleDuration duration = ProvisionChecks.checkNotNullProvided(DateSelectorModule.Companion.provideDuration(constants));
        int i3 = counter + 83;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return duration;
    }
}
