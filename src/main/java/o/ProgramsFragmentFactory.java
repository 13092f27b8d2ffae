/*
 * Produces a ProgramsContent for Dagger from a ProgramsMessage and two more providers. get calls
 * createExpression, which resolves the message provider at once but wraps the properties and
 * support providers with LazyProviders.toLazy. It then hands all three to the static create, which
 * calls dispatch on BrowseProgramsFragmentModule.Companion with them packed in an Object array.
 * The result passes through ProvidesChecks.checkNotNull.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;

public final class ProgramsFragmentFactory implements dagger.internal.Factory {
    // Counters updated on each call; some states take a failing branch.
    private static int stepCounter;
    private static int seedCounter = 1;
    /**
     * These fields are not final and are read on every createExpression call.
     */
    private javax.inject.Provider<ProgramsSupport> providerOne;
    private javax.inject.Provider<ProgramsMessage> messageProvider;
    private javax.inject.Provider<ProgramsProperties> propertiesProvider;

    @Override // o.ProviderFactory
    public Object get() {
        int unused = 2 % 2;
        // With seedCounter at its start value 1, next is 18, so stepCounter becomes 18.
        int next = seedCounter + 17;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            createExpression();
            throw null;
        }
        return createExpression();
    }

    public ProgramsContent createExpression() {
        int unused = 2 % 2;
        int next = seedCounter + 125;
        stepCounter = next % 128;
        ProgramsContent content;
        if (next % 2 != 0) {
            // Only the message is resolved here. Properties and support are passed on as
            // dagger.Lazy wrappers rather than as resolved values.
            content = create(this.messageProvider.get(), LazyProviders.toLazy(this.propertiesProvider), LazyProviders.toLazy(this.providerOne));
            int fault = 97 / 0;
        } else {
            content = create(this.messageProvider.get(), LazyProviders.toLazy(this.propertiesProvider), LazyProviders.toLazy(this.providerOne));
        }
        int after = stepCounter + 77;
        seedCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return content;
    }

    public static ProgramsContent create(ProgramsMessage message, dagger.Lazy<ProgramsProperties> propertiesLazy, dagger.Lazy<ProgramsSupport> supportLazy) {
        int unused = 2 % 2;
        int next = seedCounter + 67;
        stepCounter = next % 128;
        int parity = next % 2;
        BrowseProgramsFragmentModule.Companion companion = BrowseProgramsFragmentModule.Companion;
        // The companion goes into the argument array and also, through System.identityHashCode,
        // into the last dispatch argument.
        ProgramsContent content = ProvidesChecks.checkNotNull((ProgramsContent) ((BrowseProgramsFragmentModule.Companion) null).dispatch(new Object[]{companion, message, propertiesLazy, supportLazy}, -254830467, 254830467, System.identityHashCode(companion)));
        int after = seedCounter + 41;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return content;
    }
}
