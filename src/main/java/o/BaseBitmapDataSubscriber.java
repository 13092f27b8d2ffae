/*
 * A Dagger Factory that builds a ProducerFlowSource from four injected providers. get() delegates
 * to the instance createSource(), which calls get() on each provider once, in the order staging
 * area, supplier, params, launcher. It then passes the results to the static createSource, which
 * calls the ProducerFlowSource constructor. Every method also updates two static counters, each
 * set to a non-negative sum modulo 128, so both stay between 0 and 127.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BaseBitmapDataSubscriber implements Factory
{
    /**
     * Starts at 1 and is always reset to lastCounter plus a fixed step, modulo 128.
     */
    private static int counter;
    /**
     * Starts at 0 and is always reset to counter plus a fixed step, modulo 128.
     */
    private static int lastCounter;
    private final Provider<MemoryCacheParams> paramsProvider;
    private final Provider<DefaultBitmapMemoryCacheParamsSupplier> supplierProvider;
    private final Provider<StagingArea> stagingAreaProvider;
    private final Provider<GymTimerEventLauncher> factoryProvider;
    
    static {
        BaseBitmapDataSubscriber.counter = 1;
        BaseBitmapDataSubscriber.lastCounter = 0;
    }

    @Override
    public Object get() {
        // With lastCounter at 0, i is 109, so counter becomes 109 % 128 = 109.
        final int i = BaseBitmapDataSubscriber.lastCounter + 109;
        BaseBitmapDataSubscriber.counter = i % 128;
        final ProducerFlowSource producerFlowSource = this.createSource();
        if (i % 2 == 0) {
            throw null;
        }
        return producerFlowSource;
    }
    
    public BaseBitmapDataSubscriber(final Provider<StagingArea> stagingAreaProvider, final Provider<DefaultBitmapMemoryCacheParamsSupplier> supplierProvider, final Provider<MemoryCacheParams> paramsProvider, final Provider<GymTimerEventLauncher> gymTimerEventLauncher) {
        this.stagingAreaProvider = stagingAreaProvider;
        this.supplierProvider = supplierProvider;
        this.paramsProvider = paramsProvider;
        this.factoryProvider = gymTimerEventLauncher;
    }

    public ProducerFlowSource createSource() {
        BaseBitmapDataSubscriber.counter = (BaseBitmapDataSubscriber.lastCounter + 61) % 128;
        // No result is cached, so each call asks every provider again and builds a new
        // ProducerFlowSource.
        final ProducerFlowSource producerFlowSource = createSource(this.stagingAreaProvider.get(), this.supplierProvider.get(), this.paramsProvider.get(), this.factoryProvider.get());
        final int n = BaseBitmapDataSubscriber.counter + 45;
        BaseBitmapDataSubscriber.lastCounter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return producerFlowSource;
    }
    
    public static BaseBitmapDataSubscriber create(final Provider<StagingArea> provider, final Provider<DefaultBitmapMemoryCacheParamsSupplier> provider2, final Provider<MemoryCacheParams> provider3, final Provider<GymTimerEventLauncher> provider4) {
        final BaseBitmapDataSubscriber subscriber = new BaseBitmapDataSubscriber(provider, provider2, provider3, provider4);
        // Starting from lastCounter 0, counter becomes 67 % 128 = 67.
        BaseBitmapDataSubscriber.counter = (BaseBitmapDataSubscriber.lastCounter + 67) % 128;
        return subscriber;
    }
    
    public static ProducerFlowSource createSource(final StagingArea stagingArea, final DefaultBitmapMemoryCacheParamsSupplier defaultBitmapMemoryCacheParamsSupplier, final MemoryCacheParams memoryCacheParams, final GymTimerEventLauncher gymTimerEventLauncher) {
        final ProducerFlowSource producerFlowSource = new ProducerFlowSource(stagingArea, defaultBitmapMemoryCacheParamsSupplier, memoryCacheParams, gymTimerEventLauncher);
        // For example, counter 61 gives n = 130, and lastCounter becomes 130 % 128 = 2.
        final int n = BaseBitmapDataSubscriber.counter + 69;
        BaseBitmapDataSubscriber.lastCounter = n % 128;
        if (n % 2 == 0) {
            return producerFlowSource;
        }
        throw null;
    }
}
