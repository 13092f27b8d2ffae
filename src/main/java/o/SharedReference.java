/*
 * Dagger factory that builds a new PresenterHolder from a presenter provider and a companion
 * provider. create wraps the providers. get calls provideInstance, which reads each provider once
 * and passes both values to newInstance, which builds the holder with its constructor. Every
 * method also advances the shared static counters evenCounter and oddCounter, reducing each one
 * modulo 128.
 */
package o;

public final class SharedReference implements dagger.internal.Factory
{
    // Call counters; evenCounter stays even and oddCounter odd, so the failing branch is never taken.
    private static int evenCounter;
    private static int oddCounter = 1;
    private final javax.inject.Provider<PresenterCompanion> companionProvider;
    private final javax.inject.Provider<SurveySummaryHeaderDelegateExternalSyntheticLambda0> presenterProvider;
    
    public SharedReference(final javax.inject.Provider<SurveySummaryHeaderDelegateExternalSyntheticLambda0> presenterProvider, final javax.inject.Provider<PresenterCompanion> companionProvider) {
        this.presenterProvider = presenterProvider;
        this.companionProvider = companionProvider;
    }
    
    public static SharedReference create(final javax.inject.Provider<SurveySummaryHeaderDelegateExternalSyntheticLambda0> provider, final javax.inject.Provider<PresenterCompanion> provider2) {
        int zero = 2 % 2;
        // Creating the factory reads neither provider.
        final SharedReference reference = new SharedReference(provider, provider2);
        int step = evenCounter + 9;
        oddCounter = step % 128;
        int parity = step % 2;
        return reference;
    }
    
    public static PresenterHolder newInstance(final SurveySummaryHeaderDelegateExternalSyntheticLambda0 surveySummaryHeaderDelegateExternalSyntheticLambda0, final PresenterCompanion presenterCompanion) {
        int zero = 2 % 2;
        final PresenterHolder holder = new PresenterHolder(surveySummaryHeaderDelegateExternalSyntheticLambda0, presenterCompanion);
        int step = evenCounter + 53;
        oddCounter = step % 128;
        // Trace inside a get from the start values: evenCounter is 66 here, so step is 119, which
        // is odd. oddCounter becomes 119, and the branch is skipped.
        if (step % 2 == 0) {
            int failure = 0 / 0;
        }
        return holder;
    }
    
    @Override
    public Object get() {
        int zero = 2 % 2;
        // Trace from the start values (evenCounter 0, oddCounter 1): step 53 sets oddCounter to
        // 53. provideInstance then sets evenCounter to 66, and newInstance sets oddCounter to 119.
        int step = evenCounter + 53;
        oddCounter = step % 128;
        int parity = step % 2;
        final PresenterHolder holder = this.provideInstance();
        // Continuing the trace, provideInstance has just set oddCounter to 187 % 128 = 59. So next
        // is 72, and evenCounter becomes 72.
        int next = oddCounter + 13;
        evenCounter = next % 128;
        int nextParity = next % 2;
        return holder;
    }
    
    public PresenterHolder provideInstance() {
        int zero = 2 % 2;
        int step = oddCounter + 13;
        evenCounter = step % 128;
        int parity = step % 2;
        // The presenter is read before the companion, matching the order of the constructor's
        // parameters.
        final PresenterHolder holder = newInstance(this.presenterProvider.get(), this.companionProvider.get());
        int next = evenCounter + 121;
        oddCounter = next % 128;
        int nextParity = next % 2;
        return holder;
    }
}
