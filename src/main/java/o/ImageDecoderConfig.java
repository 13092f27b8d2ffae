/*
 * Builds a RideSegmentsTracker from an ExternalReader and a list-valued ValueSource, each taken
 * from its own Provider. The static create builds the factory. get calls the instance
 * createTracker, which reads both providers and hands the results to the static createTracker,
 * which constructs the tracker. Every method rewrites the two static counters, which all instances
 * share, so the parity each check sees depends on the order of all earlier calls in the class.
 */
package o;

import com.raltabex.dto.RideSegment;

import java.util.List;

import javax.inject.Provider;

public final class ImageDecoderConfig implements ObjectFactory {
    // Rolling counters: the parity of each updated sum selects a branch; some branches end in an exception.
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<ExternalReader> externalProvider;
    private final Provider<ValueSource<List<RideSegment>>> listProvider;

    @Override
    public Object get() {
        // From the initial stateA of 1, the first call sets stateB to (1 + 29) % 128 = 30.
        int i = (stateA + 29) % 128;
        stateB = i;
        boolean z = !(i % 2 == 0);
        RideSegmentsTracker createTracker = createTracker();
        int i2 = (stateB + 99) % 128;
        stateA = i2;
        boolean z2 = !(i2 % 2 != 0);
        if (z2) {
            int i4 = 53 / 0;
            return createTracker;
        }
        return createTracker;
    }

    public ImageDecoderConfig(Provider<ExternalReader> provider, Provider<ValueSource<List<RideSegment>>> provider2) {
        this.externalProvider = provider;
        this.listProvider = provider2;
    }

    public RideSegmentsTracker createTracker() {
        int i = (stateA + 87) % 128;
        stateB = i;
        boolean z = !(i % 2 == 0);
        // Each call reads both providers again and constructs a new RideSegmentsTracker.
        RideSegmentsTracker createTracker = createTracker(this.externalProvider.get(), this.listProvider.get());
        int i2 = (stateB + 39) % 128;
        stateA = i2;
        boolean z2 = !(i2 % 2 != 0);
        return createTracker;
    }

    public static ImageDecoderConfig create(Provider<ExternalReader> provider, Provider<ValueSource<List<RideSegment>>> provider2) {
        ImageDecoderConfig imageDecoderConfig = new ImageDecoderConfig(provider, provider2);
        int i = (stateB + 105) % 128;
        stateA = i;
        boolean z = !(i % 2 == 0);
        return imageDecoderConfig;
    }

    public static RideSegmentsTracker createTracker(ExternalReader reader, ValueSource<List<RideSegment>> source) {
        RideSegmentsTracker tracker = new RideSegmentsTracker(reader, source);
        int i = (stateB + 17) % 128;
        stateA = i;
        boolean z = !(i % 2 == 0);
        return tracker;
    }
}
