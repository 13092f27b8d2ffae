/*
 * Dagger factory that builds a subscribeTreadmillDataEvent from two injected providers. get()
 * delegates to createEvent(), which pulls one value from each provider and passes both to the
 * static newInstance(), where the constructor is called. create() wraps the two providers in a new
 * factory. Every method also advances the shared static counters branchSeed and branchCounter,
 * which each step reduces modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class PersonalRecordItemCompanion implements Factory {
    // Opaque counters that only steer the control flow below.
    private static int branchSeed = 1;
    private static int branchCounter;
    /**
     * Supplies the second argument to newInstance(), although it is declared first among the
     * fields.
     */
    private final javax.inject.Provider<setDefaultGlobalSnapHelperFactory> factoryProvider;
    private final javax.inject.Provider<doOnPreDraw> drawProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 31;
        // Counters start at 0 and 1 and are only ever increased and reduced modulo 128, so they
        // stay within 0..127; with branchCounter at 0, i2 is 31 and branchSeed becomes 31.
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        subscribeTreadmillDataEvent event = createEvent();
        int i4 = branchCounter + 29;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 9 / 0;
        }
        return event;
    }

    /**
     * The doOnPreDraw provider comes first here, matching newInstance()'s parameter order rather
     * than the field order.
     */
    public PersonalRecordItemCompanion(javax.inject.Provider<doOnPreDraw> provider, javax.inject.Provider<setDefaultGlobalSnapHelperFactory> provider2) {
        this.drawProvider = provider;
        this.factoryProvider = provider2;
    }

    public subscribeTreadmillDataEvent createEvent() {
        int i = 2 % 2;
        int i2 = branchSeed + 107;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Each call asks both providers once; whether callers share the resulting values depends
        // on the providers' own scoping.
        subscribeTreadmillDataEvent newInstance = newInstance(this.drawProvider.get(), this.factoryProvider.get());
        int i4 = branchCounter + 57;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newInstance;
    }

    public static PersonalRecordItemCompanion create(javax.inject.Provider<doOnPreDraw> provider, javax.inject.Provider<setDefaultGlobalSnapHelperFactory> provider2) {
        int i = 2 % 2;
        PersonalRecordItemCompanion personalRecordItemCompanion = new PersonalRecordItemCompanion(provider, provider2);
        int i2 = branchCounter + 57;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return personalRecordItemCompanion;
        }
        throw null;
    }

    public static subscribeTreadmillDataEvent newInstance(doOnPreDraw dopredraw, setDefaultGlobalSnapHelperFactory defaultglobalsnaphelperfactory) {
        int i = 2 % 2;
        subscribeTreadmillDataEvent subscribetreadmilldataevent = new subscribeTreadmillDataEvent(dopredraw, defaultglobalsnaphelperfactory);
        int i2 = branchSeed + 71;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
        return subscribetreadmilldataevent;
    }
}
