package o;

import com.calmevan.trainingprograms.digital.dagger.UnjoinedProgramDetailsFragmentModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

/**
 * Provider for Headers. The message is fetched directly, but the other two dependencies are handed
 * over as dagger.Lazy.
 */
public final class ProgramHeadersProvider implements Factory {
    // Counters that steer the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;
    private javax.inject.Provider<clearEndTime> clearEndTimeProvider;
    private javax.inject.Provider<estimateParsedLength> estimateProvider;

    @Override
    public Object get() {
        int pad = 2 % 2;
        int next = branchSeed + 115;
        branchState = next % 128;
        if (next % 2 != 0) {
            createHeaders();
            ((Object) null).hashCode();
            throw null;
        }
        Headers headers = createHeaders();
        int after = branchState + 11;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return headers;
    }

    public Headers createHeaders() {
        int pad = 2 % 2;
        int next = branchSeed + 31;
        branchState = next % 128;
        int parity = next % 2;
        // Only messageProvider is queried here. The other two providers are wrapped for deferred
        // lookup, and neither is called in this method.
        Headers headers = createHeaders(this.messageProvider.get(), DoubleCheck.lazy(this.clearEndTimeProvider), DoubleCheck.lazy(this.estimateProvider));
        int after = branchSeed + 67;
        branchState = after % 128;
        int afterParity = after % 2;
        return headers;
    }

    /**
     * Static entry point that takes a resolved message and two lazy dependencies. The module's
     * result goes through checkNotNullFromProvides before it is returned.
     */
    public static Headers createHeaders(PlatformVariantSelector message, dagger.Lazy<clearEndTime> tokenBundleCipherLazy, dagger.Lazy<estimateParsedLength> tokenHeaderImplementationLazy) {
        int pad = 2 % 2;
        int next = branchSeed + 95;
        branchState = next % 128;
        if (next % 2 != 0) {
            Headers headers = dagger.internal.Preconditions.checkNotNullFromProvides(UnjoinedProgramDetailsFragmentModule.Companion.provideHeaders(message, tokenBundleCipherLazy, tokenHeaderImplementationLazy));
            ((Object) null).hashCode();
            throw null;
        }
        Headers headers = dagger.internal.Preconditions.checkNotNullFromProvides(UnjoinedProgramDetailsFragmentModule.Companion.provideHeaders(message, tokenBundleCipherLazy, tokenHeaderImplementationLazy));
        int after = branchState + 91;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return headers;
    }
}
