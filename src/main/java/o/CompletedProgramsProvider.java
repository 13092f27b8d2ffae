/*
 * Produces a clearProtocol on request. get calls the instance provideProtocol, which resolves the
 * PlatformVariantSelector at once and wraps the other two providers with DoubleCheck.lazy. It
 * passes all three to the static provideProtocol, where the module builds the value and a null
 * result is rejected. Two static counters, shared by all instances, are stepped on each call, and
 * their parity selects the path.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.CompletedProgramsFragmentModule;
import dagger.internal.DoubleCheck;

/**
 * Factory for a clearProtocol, built from a PlatformVariantSelector and two dependencies that are handed
 * over lazily.
 */
public final class CompletedProgramsProvider implements dagger.internal.Factory {
    // Counters stepped on each call; their parity picks the branch taken.
    private static int flowCounter = 1;
    private static int flowState;
    private javax.inject.Provider<trimExclusivelyOwnedEntries> trimEntriesProvider;
    private javax.inject.Provider<NativeRoundingFilter> nativeRoundingFilterProvider;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;

    /**
     * From the initial counters (1 and 0), step is 107, which is odd, so the protocol is returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        clearProtocol protocol = provideProtocol();
        if (parity == 0) {
            int trap = 59 / 0;
        }
        return protocol;
    }

    public static clearProtocol provideProtocol(PlatformVariantSelector message, dagger.Lazy<NativeRoundingFilter> lazy, dagger.Lazy<trimExclusivelyOwnedEntries> lazy2) {
        int zero = 2 % 2;
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        clearProtocol protocol = dagger.internal.Preconditions.checkNotNullFromProvides(CompletedProgramsFragmentModule.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(message,
                lazy, lazy2));
        int nextStep = flowState + 29;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return protocol;
    }

    public clearProtocol provideProtocol() {
        int zero = 2 % 2;
        int step = flowState + 41;
        flowCounter = step % 128;
        clearProtocol protocol;
        // DoubleCheck.lazy defers each of the two dependencies until get is first called on the
        // Lazy and then caches it. The selector, by contrast, is resolved here on every call.
        if (step % 2 == 0) {
            protocol = provideProtocol(this.messageProvider.get(), DoubleCheck.lazy(this.nativeRoundingFilterProvider), DoubleCheck.lazy(this.trimEntriesProvider));
            int trap = 90 / 0;
        } else {
            protocol = provideProtocol(this.messageProvider.get(), DoubleCheck.lazy(this.nativeRoundingFilterProvider), DoubleCheck.lazy(this.trimEntriesProvider));
        }
        // With fresh counters, step above is 41 and the static call leaves flowCounter at 98 + 29
        // = 127. So nextStep is 134, which is even, and the protocol is returned.
        int nextStep = flowCounter + 7;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return protocol;
    }
}
