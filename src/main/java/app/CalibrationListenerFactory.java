/*
 * Builds CalibrationListener instances from three injected providers, either through the
 * ObjectProvider get method, through createListener, or statically through newListener with ready
 * values. get delegates to createListener, which pulls one value from each provider and hands them
 * to newListener, the only place a listener is constructed. Both static counters are shared by
 * every instance, and each method updates one of them as it runs.
 */
package app;

import javax.inject.Provider;

public final class CalibrationListenerFactory implements ObjectProvider
{
    private final Provider<ElapsedSource<VariableStatus>> elapsedProvider;
    private final Provider<AnimatorType> typeProvider;
    private final Provider<ChallengeCardHolder> cardProvider;
    // Counters whose parity picks the throwing branches below.
    private static int lastSequence;
    private static int sequence;
    
    static {
        CalibrationListenerFactory.sequence = 1;
        CalibrationListenerFactory.lastSequence = 0;
    }
    
    @Override
    public Object get() {
        final int i = 2 % 2;
        final int i1 = CalibrationListenerFactory.sequence + 33;
        // Counter values are reduced mod 128, so while they start non-negative both counters stay
        // within 0 to 127.
        CalibrationListenerFactory.lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            this.createListener();
            ((Object)null).hashCode();
            throw null;
        }
        // The returned listener comes from a new createListener call, so every get asks all three
        // providers again.
        final CalibrationListener listener = this.createListener();
        final int i2 = CalibrationListenerFactory.lastSequence + 57;
        CalibrationListenerFactory.sequence = i2 % 128;
        final int i3 = i2 % 2;
        return listener;
    }
    
    public CalibrationListenerFactory(final Provider<ElapsedSource<VariableStatus>> elapsedProvider, final Provider<AnimatorType> typeProvider, final Provider<ChallengeCardHolder> cardProvider) {
        this.elapsedProvider = elapsedProvider;
        this.typeProvider = typeProvider;
        this.cardProvider = cardProvider;
    }
    
    public CalibrationListener createListener() {
        final int i = 2 % 2;
        final int i1 = CalibrationListenerFactory.sequence + 115;
        CalibrationListenerFactory.lastSequence = i1 % 128;
        final int i2 = i1 % 2;
        // Providers are queried in the order elapsed source, animator type, card holder; whether
        // each returns a new or shared object is up to that provider.
        final CalibrationListener listener = newListener(this.elapsedProvider.get(), this.typeProvider.get(), this.cardProvider.get());
        final int i3 = CalibrationListenerFactory.sequence + 97;
        CalibrationListenerFactory.lastSequence = i3 % 128;
        final int i4 = i3 % 2;
        return listener;
    }
    
    /**
     * Equivalent to calling the constructor with the same three providers in the same order.
     */
    public static CalibrationListenerFactory create(final Provider<ElapsedSource<VariableStatus>> provider, final Provider<AnimatorType> provider2, final Provider<ChallengeCardHolder> provider3) {
        final int i = 2 % 2;
        final CalibrationListenerFactory calibrationListenerFactory = new CalibrationListenerFactory(provider, provider2, provider3);
        final int i2 = CalibrationListenerFactory.sequence + 47;
        CalibrationListenerFactory.lastSequence = i2 % 128;
        final int i3 = i2 % 2;
        return calibrationListenerFactory;
    }
    
    public static CalibrationListener newListener(final ElapsedSource<VariableStatus> elapsedSource, final AnimatorType animatorType, final ChallengeCardHolder challengeCardHolder) {
        final int i = 2 % 2;
        final CalibrationListener listener = new CalibrationListener(elapsedSource, animatorType, challengeCardHolder);
        final int i2 = CalibrationListenerFactory.sequence + 117;
        CalibrationListenerFactory.lastSequence = i2 % 128;
        final int i3 = i2 % 2;
        return listener;
    }
}
