/*
 * Dagger factory that builds GlyphsRasterizationOptions: get calls createOptions(), which resolves
 * the message provider immediately, wraps the descriptor and scroll providers with
 * LazyProviders.lazyOf, and passes all three to the static createOptions. That method asks
 * ChallengeDetailsModule.INSTANCE for the options and runs the result through
 * ProvisionChecks.checkProvided. Static seed and counter are updated modulo 128 along the way.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModule;

public final class AntPlusFitnessEquipmentPccITrainerStatusReceiver implements dagger.internal.Factory
{
    private javax.inject.Provider<DescriptorSource> descriptorProvider;
    private javax.inject.Provider<ScrollSettings> scrollEnabledProvider;
    private javax.inject.Provider<MessageSource> messageProvider;
    private static int seed;
    private static int counter;
    
    @Override
    public Object get() {
        // Static counter bookkeeping around the delegated call.
        final int zero = 2 % 2;
        // Starting from seed 1, a first get() sets counter to 56, then seed to 113, counter to 118
        // and finally computes 186, so every parity test on that path takes the branch that
        // returns.
        final int step = AntPlusFitnessEquipmentPccITrainerStatusReceiver.seed + 55;
        AntPlusFitnessEquipmentPccITrainerStatusReceiver.counter = step % 128;
        final int parity = step % 2;
        final GlyphsRasterizationOptions options = this.createOptions();
        final int nextStep = AntPlusFitnessEquipmentPccITrainerStatusReceiver.seed + 73;
        AntPlusFitnessEquipmentPccITrainerStatusReceiver.counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return options;
    }
    
    public GlyphsRasterizationOptions createOptions() {
        final int zero = 2 % 2;
        final int step = AntPlusFitnessEquipmentPccITrainerStatusReceiver.counter + 57;
        AntPlusFitnessEquipmentPccITrainerStatusReceiver.seed = step % 128;
        if (step % 2 == 0) {
            createOptions(this.messageProvider.get(), LazyProviders.lazyOf(this.descriptorProvider), LazyProviders.lazyOf(this.scrollEnabledProvider));
            throw null;
        }
        return createOptions(this.messageProvider.get(), LazyProviders.lazyOf(this.descriptorProvider), LazyProviders.lazyOf(this.scrollEnabledProvider));
    }
    
    /**
     * Static form for callers that already hold the message and the lazy handles; it reads none of
     * the instance providers.
     */
    public static GlyphsRasterizationOptions createOptions(final MessageSource message, final dagger.Lazy<DescriptorSource> descriptorLazy, final dagger.Lazy<ScrollSettings> scrollLazy) {
        final int zero = 2 % 2;
        final int step = AntPlusFitnessEquipmentPccITrainerStatusReceiver.seed + 5;
        AntPlusFitnessEquipmentPccITrainerStatusReceiver.counter = step % 128;
        final int parity = step % 2;
        final GlyphsRasterizationOptions options = ProvisionChecks.checkProvided(ChallengeDetailsModule.INSTANCE.provideRasterizationOptions(message, descriptorLazy, scrollLazy));
        if (parity != 0) {
            final int trap = 92 / 0;
        }
        return options;
    }
    
    static {
        AntPlusFitnessEquipmentPccITrainerStatusReceiver.seed = 1;
    }
}
