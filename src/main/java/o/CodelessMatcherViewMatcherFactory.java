/*
 * Supplies a FieldSeparator built by CallistoServiceModule from a PathSegment and a
 * RequestLocation. Unlike the other suppliers in this package, the segment comes before the
 * location in the constructor, create() and resolveSeparator(), matching
 * provideFieldSeparator(segment, location). get() calls createSeparator(), which reads both
 * providers and passes their values to resolveSeparator(). resolveSeparator() returns the module's
 * result after Unwrapper.unwrap. The static counters are shared by all instances of this class and
 * stay in 0..127 through the modulo.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CodelessMatcherViewMatcherFactory implements ObjectSupplier {
    // Counters driving the parity checks below; some branches deliberately throw.
    private static int counter = 1;
    private static int index = 0;
    private final Provider<RequestLocation> locationProvider;
    private final CallistoServiceModule module;
    private final Provider<PathSegment> segmentProvider;

    public FieldSeparator createSeparator() {
        int a = counter + 85;
        index = a % 128;
        // Segment is read and passed first here; swapping these arguments would not compile,
        // because the two parameter types differ.
        FieldSeparator separator = resolveSeparator(module, segmentProvider.get(), locationProvider.get());
        int a2 = counter + 125;
        index = a2 % 128;
        if (a2 % 2 != 0) {
            int quotient = 33 / 0;
        }
        return separator;
    }

    public static CodelessMatcherViewMatcherFactory create(CallistoServiceModule module, Provider<PathSegment> segmentProvider, Provider<RequestLocation> locationProvider) {
        CodelessMatcherViewMatcherFactory factory = new CodelessMatcherViewMatcherFactory(module, segmentProvider, locationProvider);
        // With counter starting at 1, a is 28 and index becomes 28.
        int a = counter + 27;
        index = a % 128;
        if (a % 2 == 0) {
            return factory;
        }
        int quotient = 51 / 0;
        return factory;
    }

    public static FieldSeparator resolveSeparator(CallistoServiceModule module, PathSegment segment, RequestLocation location) {
        int a = counter + 61;
        index = a % 128;
        FieldSeparator separator = Unwrapper.unwrap(module.provideFieldSeparator(segment, location));
        int a2 = counter + 121;
        index = a2 % 128;
        return separator;
    }

    /**
     * Segment provider comes before location provider, so callers must pass them in that order.
     */
    public CodelessMatcherViewMatcherFactory(CallistoServiceModule module, Provider<PathSegment> segmentProvider, Provider<RequestLocation> locationProvider) {
        this.module = module;
        this.segmentProvider = segmentProvider;
        this.locationProvider = locationProvider;
    }

    @Override
    public Object get() {
        int a = counter + 71;
        index = a % 128;
        FieldSeparator separator = createSeparator();
        if (a % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return separator;
    }
}
