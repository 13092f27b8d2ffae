/*
 * Supplies an ItemAdapter<WeekItem> for dependency injection. get calls createOffset, which
 * resolves the fragment and passes it, together with the unresolved WeekItem provider, to
 * offsetFor. offsetFor asks the module's companion for the adapter and runs it through
 * checkProvided. The static create wraps both providers in a factory, and the static
 * flowState/flowSeed pair is shared by all instances and stepped on every call.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressBrileTorFragmentModule;

public final class InProgressWeekOffsetProvider implements dagger.internal.Factory {
    // Counters for the odd/even branch checks.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final javax.inject.Provider<WeekItem> itemProvider;
    private final javax.inject.Provider<com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 83;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ItemAdapter<WeekItem> offsetFor = createOffset();
        int i4 = flowState + 17;
        flowSeed = i4 % 128;
        // Every write in this class sets flowState to an even value and flowSeed to an odd one,
        // starting from 0 and 1, so i4 is odd and the adapter is returned.
        if (i4 % 2 == 0) {
            int i5 = 99 / 0;
        }
        return offsetFor;
    }

    /**
     * The fragment provider comes first and the WeekItem provider second, the reverse of the field
     * declaration order; create passes them through in that same order.
     */
    public InProgressWeekOffsetProvider(javax.inject.Provider<com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment> provider, javax.inject.Provider<WeekItem> provider2) {
        this.fragmentProvider = provider;
        this.itemProvider = provider2;
    }

    public ItemAdapter<WeekItem> createOffset() {
        int i = 2 % 2;
        int i2 = flowState + 57;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // Only the fragment provider is resolved here, on each call; the WeekItem provider object
        // itself is passed on unresolved.
        ItemAdapter<WeekItem> offsetFor = offsetFor(this.fragmentProvider.get(), this.itemProvider);
        int i4 = flowSeed + 115;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return offsetFor;
    }

    public static InProgressWeekOffsetProvider create(javax.inject.Provider<com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment> provider, javax.inject.Provider<WeekItem> provider2) {
        int i = 2 % 2;
        InProgressWeekOffsetProvider inProgressWeekOffsetProvider = new InProgressWeekOffsetProvider(provider, provider2);
        int i2 = flowState + 53;
        flowSeed = i2 % 128;
        // flowState is even, so i2 is odd and the new factory is returned.
        if (i2 % 2 == 0) {
            throw null;
        }
        return inProgressWeekOffsetProvider;
    }

    public static ItemAdapter<WeekItem> offsetFor(com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment inProgressBrileTorFragment, javax.inject.Provider<WeekItem> provider) {
        int i = 2 % 2;
        int i2 = flowSeed + 43;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ItemAdapter<WeekItem> offset = ProvidedValues.checkProvided(InProgressBrileTorFragmentModule.Companion.provideAdapter(inProgressBrileTorFragment, provider));
        int i4 = flowState + 51;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 59 / 0;
        }
        return offset;
    }
}
