/*
 * Supplies RemainingWorkoutsSheetDelegate objects to a dependency graph. get calls createPattern,
 * which fetches a view-model producer, a navigator, a tracker and an AnyGetterWriter from four
 * providers and passes them to the static newInstance constructor wrapper. Unlike the Lazy-based
 * factories, all four dependencies are resolved eagerly each time. The static create only stores
 * the providers. Each method moves the shared counters flowIndex and flowCounter modulo 128.
 */
package app;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel;

import javax.inject.Provider;

import o.AnyGetterWriter;
import o.ThrottlingProducer;

public final class RemainingWorkoutsSheetDelegateFactory implements dagger.internal.Factory {
    // Counters advanced on every call; their parity picks the branch taken.
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Each of the four providers is queried once per createPattern call, so every delegate gets
     * whatever they return at that moment.
     */
    private final Provider<ThrottlingProducer<RemainingWorkoutsSheetFragmentViewModel>> viewModelProducerProvider;
    private final Provider<RemainingWorkoutsNavigator> navigatorProvider;
    private final Provider<RemainingWorkoutsTracker> trackerProvider;
    private final Provider<AnyGetterWriter> writerProvider;

    @Override
    public Object get() {
        // Trace from flowIndex 0: i is 41, so flowCounter becomes 41.
        int i = flowIndex + 41;
        flowCounter = i % 128;
        int i1 = i % 2;
        RemainingWorkoutsSheetDelegate delegate = createPattern();
        int current;
        try {
            current = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        // Continuing the trace, createPattern sets flowIndex to 60. newInstance sets flowCounter
        // to 131 % 128 = 3, and createPattern then sets flowCounter to 145 % 128 = 17. Here i2 is
        // 128, so flowIndex becomes 0.
        int i2 = current + 111;
        int i3 = i2 % 128;
        try {
            flowIndex = i3;
        } catch (Exception e) {
            throw e;
        }
        // 128 is even, so the test gives 21 and the delegate is returned at the end.
        if ((i2 % 2 != 0 ? 44 : 21) != 21) {
            try {
                int length = ((Object[]) null).length;
                return delegate;
            } catch (Throwable e) {
                throw e;
            }
        }
        return delegate;
    }

    public RemainingWorkoutsSheetDelegateFactory(Provider<ThrottlingProducer<RemainingWorkoutsSheetFragmentViewModel>> provider, Provider<RemainingWorkoutsNavigator> provider2, Provider<RemainingWorkoutsTracker> provider3, Provider<AnyGetterWriter> provider4) {
        this.viewModelProducerProvider = provider;
        this.navigatorProvider = provider2;
        this.trackerProvider = provider3;
        this.writerProvider = provider4;
    }

    /**
     * Builds a new delegate on every call; nothing is kept between calls.
     */
    public RemainingWorkoutsSheetDelegate createPattern() {
        int i = flowCounter + 19;
        flowIndex = i % 128;
        int i1 = i % 2;
        // The arguments are evaluated left to right, so the providers are queried in the order
        // producer, navigator, tracker, writer. If one throws, the later ones are not queried.
        RemainingWorkoutsSheetDelegate delegate = newInstance(this.viewModelProducerProvider.get(), this.navigatorProvider.get(), this.trackerProvider.get(), this.writerProvider.get());
        int i2 = flowIndex + 85;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return delegate;
    }

    /**
     * The factory is built before the counter step.
     */
    public static RemainingWorkoutsSheetDelegateFactory create(Provider<ThrottlingProducer<RemainingWorkoutsSheetFragmentViewModel>> provider, Provider<RemainingWorkoutsNavigator> provider2, Provider<RemainingWorkoutsTracker> provider3, Provider<AnyGetterWriter> provider4) {
        RemainingWorkoutsSheetDelegateFactory factory = new RemainingWorkoutsSheetDelegateFactory(provider, provider2, provider3, provider4);
        int i = flowCounter + 59;
        flowIndex = i % 128;
        // From flowCounter 1, i is 60. That is even, the test gives 0, and the factory is returned
        // at the end.
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 8 / 0;
                return factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    /**
     * Constructs the delegate directly from resolved dependencies and then advances flowCounter by
     * 71 modulo 128.
     */
    public static RemainingWorkoutsSheetDelegate newInstance(ThrottlingProducer<RemainingWorkoutsSheetFragmentViewModel> throttlingProducer, RemainingWorkoutsNavigator navigator, RemainingWorkoutsTracker tracker, AnyGetterWriter anyGetterWriter) {
        RemainingWorkoutsSheetDelegate delegate = new RemainingWorkoutsSheetDelegate(throttlingProducer, navigator, tracker, anyGetterWriter);
        int i = flowIndex + 71;
        flowCounter = i % 128;
        int i1 = i % 2;
        return delegate;
    }
}
