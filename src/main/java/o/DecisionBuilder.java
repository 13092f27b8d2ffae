/*
 * Dagger factory that builds a Triple from an EventPacketType provider. get calls build, which
 * asks the provider for a fresh value on each call and passes it to buildTriple. buildTriple
 * obtains the Triple through FilterInjectorModule.Companion's dispatch, keyed by the companion's
 * identity hash, and passes the result through ProvisionChecks.checkProvided. The static counters
 * are shared by every instance and are updated on every call.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

public final class DecisionBuilder implements dagger.internal.Factory {
    // Guard counters feeding the opaque branches below.
    private static int guardState;
    private static int guardCounter = 1;
    private final javax.inject.Provider<EventPacketType> provider;

    /**
     * Static entry point that wraps the provider in a new factory; the provider is not queried
     * until get or build runs.
     */
    public static DecisionBuilder create(javax.inject.Provider<EventPacketType> provider) {
        int seed = 2 % 2;
        DecisionBuilder builder = new DecisionBuilder(provider);
        int next = guardState + 47;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
        return builder;
    }

    /**
     * Static so callers holding an EventPacketType can build a Triple without a factory instance.
     */
    public static Triple buildTriple(EventPacketType eventPacketType) {
        try {
            int seed = 2 % 2;
            int next = guardCounter + 81;
            guardState = next % 128;
            int parity = next % 2;
            FilterInjectorModule.Companion companion = FilterInjectorModule.Companion;
            // Indirect call through the module's dispatcher, keyed by the companion's identity hash.
            Triple triple = ProvisionChecks.checkProvided((Triple) ((FilterInjectorModule.Companion) null)
                    .dispatch(new Object[]{companion, eventPacketType}, 682049822, -682049821,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
            int after = guardCounter + 85;
            guardState = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return triple;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Queries the provider anew on each call rather than caching the value.
     */
    public Triple build() {
        int seed = 2 % 2;
        int next = guardCounter + 3;
        guardState = next % 128;
        int parity = next % 2;
        Triple triple = buildTriple(this.provider.get());
        int after = guardCounter + 93;
        guardState = after % 128;
        if (after % 2 != 0) {
            int trap = 48 / 0;
        }
        return triple;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int next = guardCounter + 35;
        guardState = next % 128;
        int parity = next % 2;
        Triple triple = build();
        int after = guardCounter + 29;
        guardState = after % 128;
        int afterParity = after % 2;
        return triple;
    }

    public DecisionBuilder(javax.inject.Provider<EventPacketType> provider) {
        this.provider = provider;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
