/*
 * Produces a checkOffset<HeaderViewDigital> on request. get calls the instance provideOffset,
 * which resolves the in-progress fragment and passes it, with the header provider still
 * unresolved, to the static provideOffset. There the module's
 * BuiltInFictitiousFunctionClassFactory builds the value and a null result is rejected. create is
 * the static entry that wraps the two providers. Two static counters, shared by all instances, are
 * stepped on each call, and their parity selects the path.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.InProgressProgramFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment;

public final class InProgressHeaderOffsetFactory implements dagger.internal.Factory {
    // Counters stepped on each call; their parity picks the branch taken.
    private static int flowCounter = 1;
    private static int flowState;
    private final javax.inject.Provider<InProgressProgramFragment> fragmentProvider;
    /**
     * Handed to the module as a Provider rather than an instance; this class never calls get on
     * it.
     */
    private final javax.inject.Provider<HeaderViewDigital> headerProvider;

    public InProgressHeaderOffsetFactory(javax.inject.Provider<InProgressProgramFragment> fragmentProvider, javax.inject.Provider<HeaderViewDigital> headerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.headerProvider = headerProvider;
    }

    /**
     * From the initial flowCounter of 1, step is 52, which is even, so the second provideOffset
     * call is taken and its result returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowCounter + 51;
        flowState = step % 128;
        if (step % 2 != 0) {
            provideOffset();
            throw null;
        }
        return provideOffset();
    }

    public static InProgressHeaderOffsetFactory create(javax.inject.Provider<InProgressProgramFragment> fragmentProvider, javax.inject.Provider<HeaderViewDigital> headerProvider) {
        int zero = 2 % 2;
        InProgressHeaderOffsetFactory provider = new InProgressHeaderOffsetFactory(fragmentProvider, headerProvider);
        int step = flowCounter + 117;
        flowState = step % 128;
        int parity = step % 2;
        return provider;
    }

    public static checkOffset<HeaderViewDigital> provideOffset(InProgressProgramFragment inProgressProgramFragment, javax.inject.Provider<HeaderViewDigital> headerProvider) {
        int zero = 2 % 2;
        int step = flowCounter + 35;
        flowState = step % 128;
        checkOffset offset;
        // After a first get, step is 97 + 35 = 132, which is even, so the else branch builds the
        // offset. Both branches call the module with the same arguments.
        if (step % 2 != 0) {
            offset = dagger.internal.Preconditions.checkNotNullFromProvides(InProgressProgramFragmentModule.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(inProgressProgramFragment,
                    headerProvider));
            int trap = 74 / 0;
        } else {
            offset = dagger.internal.Preconditions.checkNotNullFromProvides(InProgressProgramFragmentModule.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(inProgressProgramFragment,
                    headerProvider));
        }
        // nextStep reads flowCounter, which this method does not change. In the same trace it is
        // 97 + 113 = 210, so flowState becomes 82.
        int nextStep = flowCounter + 113;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return offset;
    }

    public checkOffset<HeaderViewDigital> provideOffset() {
        int zero = 2 % 2;
        int step = flowState + 45;
        flowCounter = step % 128;
        int parity = step % 2;
        // The fragment is resolved on each call, while the header provider is forwarded as is.
        checkOffset<HeaderViewDigital> offset = provideOffset(this.fragmentProvider.get(), this.headerProvider);
        int nextStep = flowState + 99;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return offset;
    }
}
