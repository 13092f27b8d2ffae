package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

/**
 * Supplies a BrowseCategoriesApi built by CallistoServiceModule from a RequestLocation and a
 * PathSegment. get() calls createApi(), which reads one value from each injected Provider and
 * hands both to the static resolveApi(). resolveApi() asks the module for the API and returns it
 * after Unwrapper.unwrap. The static counter and index belong to this class alone, are shared by
 * all its instances, and stay in 0..127 through the modulo. Construction only stores dependencies,
 * and the module is not consulted until get() or createApi() runs.
 */
public final class CodelessMatcherMatchedView implements ObjectSupplier {
    // Counters driving the parity checks below; some branches deliberately throw.
    private static int counter = 1;
    private static int index = 0;
    private final Provider<RequestLocation> locationProvider;
    private final CallistoServiceModule module;
    private final Provider<PathSegment> segmentProvider;

    public BrowseCategoriesApi createApi() {
        int a = index + 111;
        counter = a % 128;
        // Location first, then segment, matching the parameter order of
        // provideBrowseCategoriesApi.
        BrowseCategoriesApi api = resolveApi(module, locationProvider.get(), segmentProvider.get());
        int a2 = index + 9;
        counter = a2 % 128;
        return api;
    }

    public static CodelessMatcherMatchedView create(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        CodelessMatcherMatchedView view = new CodelessMatcherMatchedView(module, locationProvider, segmentProvider);
        // Starting from counter 1, a is 4 and index becomes 4.
        int a = counter + 3;
        index = a % 128;
        if (a % 2 != 0) {
            int quotient = 42 / 0;
        }
        return view;
    }

    /**
     * Static entry point usable without an instance; the module's result is unwrapped before it is
     * returned.
     */
    public static BrowseCategoriesApi resolveApi(CallistoServiceModule module, RequestLocation location, PathSegment segment) {
        int a = counter + 19;
        index = a % 128;
        BrowseCategoriesApi api = Unwrapper.unwrap(module.provideBrowseCategoriesApi(location, segment));
        int a2 = counter + 41;
        index = a2 % 128;
        if (a2 % 2 == 0) {
            return api;
        }
        int length = ((Object[]) null).length;
        return api;
    }

    public CodelessMatcherMatchedView(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        this.module = module;
        this.locationProvider = locationProvider;
        this.segmentProvider = segmentProvider;
    }

    @Override
    public Object get() {
        int a = index + 125;
        counter = a % 128;
        BrowseCategoriesApi browseCategoriesApi = createApi();
        if (a % 2 == 0) {
            ((Object) null).hashCode();
        }
        int a2 = index + 119;
        counter = a2 % 128;
        return browseCategoriesApi;
    }
}
