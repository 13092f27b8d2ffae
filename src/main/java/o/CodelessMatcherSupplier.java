package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

/**
 * Supplies a Capability built by CallistoServiceModule from a RequestLocation and a PathSegment.
 * get() delegates to createCapability(), which reads both providers and passes the values to the
 * static resolve(). resolve() asks the module for the capability and returns it after
 * Unwrapper.unwrap. The static index and counter are shared by every instance of this class and
 * are overwritten on each call, always kept in 0..127 by the modulo. create() and the constructor
 * only store the module and the two providers.
 */
public final class CodelessMatcherSupplier implements ObjectSupplier {
    // Counters driving the parity checks below; some branches deliberately throw.
    private static int index = 1;
    private static int counter = 0;
    private final Provider<RequestLocation> locationProvider;
    private final CallistoServiceModule module;
    private final Provider<PathSegment> segmentProvider;

    public static CodelessMatcherSupplier create(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        CodelessMatcherSupplier supplier = new CodelessMatcherSupplier(module, locationProvider, segmentProvider);
        // With counter starting at 0, a is 103 and index becomes 103.
        int a = counter + 103;
        index = a % 128;
        if (a % 2 == 0) {
            int quotient = 39 / 0;
        }
        return supplier;
    }

    public Capability createCapability() {
        int a = counter + 83;
        index = a % 128;
        // Location before segment, matching the order provideCapability expects.
        Capability capability = resolve(module, locationProvider.get(), segmentProvider.get());
        int a2 = counter + 75;
        index = a2 % 128;
        return capability;
    }

    public CodelessMatcherSupplier(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        this.module = module;
        this.locationProvider = locationProvider;
        this.segmentProvider = segmentProvider;
    }

    /**
     * Static so a Capability can be built from explicit arguments without an instance.
     */
    public static Capability resolve(CallistoServiceModule module, RequestLocation location, PathSegment segment) {
        int a = counter + 11;
        index = a % 128;
        Capability capability = Unwrapper.unwrap(module.provideCapability(location, segment));
        if (a % 2 == 0) {
            int quotient = 41 / 0;
        }
        return capability;
    }

    @Override
    public Object get() {
        int a = counter + 125;
        index = a % 128;
        Capability capability = createCapability();
        int a2 = index + 125;
        counter = a2 % 128;
        if (a2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return capability;
    }
}
