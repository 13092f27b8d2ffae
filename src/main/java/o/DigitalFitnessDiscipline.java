/*
 * Dagger factory that yields a ResumeAwaitOnCompletion: get calls provideInstance, which pulls a
 * Holder<Payload> from the provider and passes it to provide, where a dispatch on the
 * OverviewFragmentModule companion returns the value and ProvisionChecks.checkProvided is applied
 * to it. The static counters are shared by every instance; get and provide write state from seed,
 * while provideInstance writes seed from state.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

import o.ResumeAwaitOnCompletion;

public final class DigitalFitnessDiscipline implements dagger.internal.Factory {
    // Branch counters, advanced on every call.
    private static int seed = 1;
    private static int state = 0;
    /**
     * Queried once per provideInstance call; the holder is not cached.
     */
    private final javax.inject.Provider<Holder<Payload>> provider;

    public DigitalFitnessDiscipline(javax.inject.Provider<Holder<Payload>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 1;
        state = i2 % 128;
        int i3 = i2 % 2;
        ResumeAwaitOnCompletion instance = provideInstance();
        int i4 = seed + 41;
        state = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    public ResumeAwaitOnCompletion provideInstance() {
        int i = 2 % 2;
        int i2 = state + 75;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            provide(this.provider.get());
            throw null;
        }
        return provide(this.provider.get());
    }

    /**
     * Static creator used in place of the constructor; each call yields a new factory bound to the
     * given provider.
     */
    public static DigitalFitnessDiscipline create(javax.inject.Provider<Holder<Payload>> provider) {
        int i = 2 % 2;
        DigitalFitnessDiscipline digitalFitnessDiscipline = new DigitalFitnessDiscipline(provider);
        int i2 = seed + 113;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return digitalFitnessDiscipline;
    }

    public static ResumeAwaitOnCompletion provide(Holder<Payload> holder) {
        try {
            int i = 2 % 2;
            int i2 = seed + 85;
            state = i2 % 128;
            int i3 = i2 % 2;
            OverviewFragmentModule.Companion companion = OverviewFragmentModule.Companion;
            // Dispatches through the companion, keyed by its identity hash code.
            ResumeAwaitOnCompletion resumeAwaitOnCompletion = ProvisionChecks.checkProvided((ResumeAwaitOnCompletion) ((OverviewFragmentModule.Companion) null).dispatch(new Object[]{companion, holder}, 688615113, -688615113, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
            int i4 = seed + 73;
            state = i4 % 128;
            int i5 = i4 % 2;
            return resumeAwaitOnCompletion;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable itself is thrown and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
