/*
 * Supplies a UserService built by CallistoServiceModule from a RequestLocation and a PathSegment.
 * get() calls createUserService(), which takes one value from each injected Provider and passes
 * them to the static resolve(). resolve() has the module build the service and returns what
 * Unwrapper.unwrap makes of it. The two static counters are shared by every instance of this class
 * and are rewritten on each call, staying within 0..127 because of the modulo. create() and the
 * constructor only store the three dependencies, so nothing is built until get() runs.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class CodelessMatcher implements ObjectSupplier {
    // Counters driving the parity checks below; some branches deliberately throw.
    private static int index = 1;
    private static int counter = 0;
    /**
     * Read once per createUserService call, so each call uses whatever this provider returns at
     * that moment.
     */
    private final Provider<RequestLocation> locationProvider;
    private final CallistoServiceModule module;
    private final Provider<PathSegment> segmentProvider;

    public UserService createUserService() {
        // With the starting index of 1, a is 112, so counter becomes 112.
        int a = index + 111;
        counter = a % 128;
        UserService userService = resolve(module, locationProvider.get(), segmentProvider.get());
        int a2 = counter + 75;
        index = a2 % 128;
        if (a2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return userService;
    }

    public CodelessMatcher(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        this.module = module;
        this.locationProvider = locationProvider;
        this.segmentProvider = segmentProvider;
    }

    public static CodelessMatcher create(CallistoServiceModule module, Provider<RequestLocation> locationProvider, Provider<PathSegment> segmentProvider) {
        CodelessMatcher matcher = new CodelessMatcher(module, locationProvider, segmentProvider);
        int a = index + 45;
        counter = a % 128;
        if (a % 2 == 0) {
            return matcher;
        }
        int quotient = 97 / 0;
        return matcher;
    }

    /**
     * Static, so callers can build a UserService from explicit arguments without holding a
     * provider-backed instance.
     */
    public static UserService resolve(CallistoServiceModule module, RequestLocation location, PathSegment segment) {
        int a = index + 53;
        counter = a % 128;
        UserService next = Unwrapper.unwrap(module.provideUserService(location, segment));
        if (a % 2 != 0) {
            int quotient = 84 / 0;
        }
        int a2 = counter + 79;
        index = a2 % 128;
        if (a2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return next;
    }

    @Override
    public Object get() {
        int a = counter + 5;
        index = a % 128;
        UserService userService = createUserService();
        int a2 = counter + 117;
        index = a2 % 128;
        if (a2 % 2 != 0) {
            return userService;
        }
        int length = ((Object[]) null).length;
        return userService;
    }
}
