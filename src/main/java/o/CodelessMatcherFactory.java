/*
 * Supplies a Payload built by CallistoServiceModule from a RequestLocation and a PathSegment.
 * get() delegates to createPayload(), which reads both providers and passes the values to the
 * static resolvePayload(). resolvePayload() asks the module for the payload and returns it after
 * Unwrapper.unwrap. The static counter and index are shared by all instances of this class and are
 * reassigned on every call, always reduced modulo 128. The constructor and create() only keep
 * references to the module and providers.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CodelessMatcherFactory implements ObjectSupplier {
    // Counters driving the parity checks below; some branches deliberately throw.
    private static int counter = 1;
    private static int index = 0;
    private final Provider<RequestLocation> locationProvider;
    private final CallistoServiceModule module;
    private final Provider<PathSegment> segmentProvider;

    public Payload createPayload() {
        int a = counter + 51;
        index = a % 128;
        // The location is read before the segment, and they are passed in that order to match
        // providePayload(location, segment).
        Payload payload = resolvePayload(module, locationProvider.get(), segmentProvider.get());
        if (a % 2 != 0) {
            int quotient = 59 / 0;
        }
        int a2 = index + 93;
        counter = a2 % 128;
        if (a2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return payload;
    }

    public static CodelessMatcherFactory create(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        CodelessMatcherFactory factory = new CodelessMatcherFactory(module, locationProvider, segmentProvider);
        // With the starting counter of 1, a is 2, so index becomes 2; create() returns the new
        // instance on every path.
        int a = counter + 1;
        index = a % 128;
        return factory;
    }

    /**
     * The Payload is produced here; the counter updates around the call do not change it.
     */
    public static Payload resolvePayload(CallistoServiceModule module, RequestLocation location, PathSegment segment) {
        int a = index + 81;
        counter = a % 128;
        Payload payload = Unwrapper.unwrap(module.providePayload(location, segment));
        int a2 = index + 89;
        counter = a2 % 128;
        if (a2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return payload;
    }

    public CodelessMatcherFactory(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        this.module = module;
        this.locationProvider = locationProvider;
        this.segmentProvider = segmentProvider;
    }

    @Override
    public Object get() {
        int a = index + 71;
        counter = a % 128;
        Payload payload = createPayload();
        if (a % 2 == 0) {
            int quotient = 39 / 0;
        }
        int a2 = counter + 99;
        index = a2 % 128;
        return payload;
    }
}
