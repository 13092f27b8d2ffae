/*
 * Builds a Limits object for an ObjectFactory caller. The message source is fetched at once, and
 * the promote-id and device-information providers are handed over as dagger.Lazy handles. All
 * three go to TrainingProgramsInjectorsModule.Companion.provideLimits. Calls run get, then
 * provideLimits, then createLimits. Each step advances two static counters that every instance
 * shares, and the parity of those counters picks the branch each method takes.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

public final class LimitsProvider implements ObjectFactory {
    // Counters that only steer the branches below; each update keeps them below 128.
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private javax.inject.Provider<DeviceInformation> deviceInformationProvider;
    private javax.inject.Provider<MessageSource> messageProvider;
    private javax.inject.Provider<PromoteIdSource> promoteIdProvider;

    public LimitsProvider(javax.inject.Provider<DeviceInformation> deviceInformationProvider, javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<PromoteIdSource> promoteIdProvider) {
        this.deviceInformationProvider = deviceInformationProvider;
        this.messageProvider = messageProvider;
        this.promoteIdProvider = promoteIdProvider;
    }

    /**
     * Only messageProvider is read here; the other two providers are passed on wrapped as lazy
     * handles.
     */
    public Limits provideLimits() {
        int i = 2 % 2;
        // From the starting state sequenceB is 0, so i2 is 97, sequenceA becomes 97 and the odd
        // value selects the else branch.
        int i2 = sequenceB + 97;
        sequenceA = i2 % 128;
        Limits limits;
        if (i2 % 2 == 0) {
            limits = createLimits(this.messageProvider.get(),
                    LazyProviders.lazy(this.promoteIdProvider),
                    LazyProviders.lazy(this.deviceInformationProvider));
            // Throws ArithmeticException whenever this branch is taken.
            int i3 = 37 / 0;
        } else {
            limits = createLimits(this.messageProvider.get(),
                    LazyProviders.lazy(this.promoteIdProvider),
                    LazyProviders.lazy(this.deviceInformationProvider));
        }
        // Continuing the trace, sequenceB is 28 here, so i3 is 49 and sequenceA becomes 49.
        int i3 = sequenceB + 21;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return limits;
    }

    public static Limits createLimits(MessageSource proxy, dagger.Lazy<PromoteIdSource> lazy, dagger.Lazy<DeviceInformation> lazy2) {
        int i = 2 % 2;
        // After provideLimits has set sequenceA to 97, i2 is 156 and sequenceB becomes 28; 156 is
        // even, so the first branch is skipped.
        int i2 = sequenceA + 59;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            Limits opcode = NullChecks.checkNotNull(TrainingProgramsInjectorsModule.Companion.provideLimits(proxy, lazy, lazy2));
            throw null;
        }
        Limits opcode = NullChecks.checkNotNull(TrainingProgramsInjectorsModule.Companion.provideLimits(proxy, lazy, lazy2));
        // With sequenceB at 28, i3 is 129, sequenceA becomes 1 and the odd value skips the next
        // branch.
        int i3 = sequenceB + 101;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 94 / 0;
        }
        return opcode;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceA + 3;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // Returns the provideLimits result typed as Object to fit the ObjectFactory override.
        Limits createLimits = provideLimits();
        int i4 = sequenceA + 19;
        sequenceB = i4 % 128;
        if (!(i4 % 2 != 0)) {
            return createLimits;
        }
        throw null;
    }
}
