/*
 * Factory that produces SkyLayerDslDefaultImpls through ProgramOnboardingFragmentModule. get goes
 * through createImpls, which resolves the PlatformVariantSelector provider at once. It wraps the
 * tab-width and channel-client providers in DoubleCheck.lazy, so those two are fetched only when
 * the built object first asks for them. The static create passes the three inputs to the module.
 * The two static counters are advanced on each call and kept in 0..127 by the modulo.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramOnboardingFragmentModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class CollectionFilterOption implements Factory {
    private static int counterA = 1;
    private static int counterB;
    private javax.inject.Provider<getTabMinWidth> tabMinWidthProvider;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;
    private javax.inject.Provider<accessgetChannelClientp> channelClientProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int counter = counterB + 59;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            createImpls();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        SkyLayerDslDefaultImpls impls = createImpls();
        int counter2 = counterA + 13;
        counterB = counter2 % 128;
        int bit = counter2 % 2;
        return impls;
    }

    public SkyLayerDslDefaultImpls createImpls() {
        int guard = 2 % 2;
        int counter = counterA + 101;
        counterB = counter % 128;
        int bit = counter % 2;
        // DoubleCheck.lazy gives a Lazy that calls its provider at most once, on its first get,
        // and returns that same value from then on.
        SkyLayerDslDefaultImpls impls = create(this.messageProvider.get(), DoubleCheck.lazy(this.tabMinWidthProvider), DoubleCheck.lazy(this.channelClientProvider));
        int counter2 = counterA + 7;
        counterB = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return impls;
    }

    /**
     * Static, so callers that already hold the inputs can build the value without a factory.
     * checkNotNullFromProvides throws NullPointerException when the module returns null.
     */
    public static SkyLayerDslDefaultImpls create(PlatformVariantSelector message, dagger.Lazy<getTabMinWidth> lazy, dagger.Lazy<accessgetChannelClientp> lazy2) {
        int guard = 2 % 2;
        int counter = counterA + 53;
        counterB = counter % 128;
        int bit = counter % 2;
        // The module factory's result goes through Preconditions before it is returned, so
        // callers never get the raw factory output.
        SkyLayerDslDefaultImpls impls = dagger.internal.Preconditions.checkNotNullFromProvides(ProgramOnboardingFragmentModule.setIconSize.accessgetALLcp(message, lazy, lazy2));
        int counter2 = counterB + 117;
        counterA = counter2 % 128;
        if (counter2 % 2 == 0) {
            throw null;
        }
        return impls;
    }
}
