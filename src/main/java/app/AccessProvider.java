/*
 * Supplies ActivityAccess objects for dependency injection. get delegates to create, which takes a
 * SessionConnection, a CourseCapabilities and a FragmentActivity from the three injected providers
 * and passes them to the static newAccess, which runs the ActivityAccess constructor. newInstance
 * builds the factory itself from the same three providers. Every method except the constructor
 * also rewrites the shared static seed or counter, each reduced modulo 128 so it stays in 0 to
 * 127.
 */
package app;

public final class AccessProvider implements ProvidingFactory {
    // Counters for the parity-checked branches below
    private static int seed = 1;
    private static int counter;
    /**
     * create calls get on all three providers every time, so this class caches no dependency and
     * no ActivityAccess.
     */
    private final javax.inject.Provider<SessionConnection> connectionProvider;
    private final javax.inject.Provider<CourseCapabilities> capabilitiesProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 65;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }

    public AccessProvider(javax.inject.Provider<SessionConnection> provider, javax.inject.Provider<CourseCapabilities> provider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider3) {
        this.connectionProvider = provider;
        this.capabilitiesProvider = provider2;
        this.activityProvider = provider3;
    }

    public ActivityAccess create() {
        int i = 2 % 2;
        // Worked example: with seed at its initial 1, i1 is 38 and counter becomes 38.
        int i1 = seed + 37;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Values are taken in connection, capabilities, activity order, matching the parameter
        // order of newAccess.
        ActivityAccess access = newAccess(this.connectionProvider.get(), this.capabilitiesProvider.get(), this.activityProvider.get());
        int i3 = counter + 103;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return access;
    }

    public static AccessProvider newInstance(javax.inject.Provider<SessionConnection> provider, javax.inject.Provider<CourseCapabilities> provider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider3) {
        int i = 2 % 2;
        AccessProvider accessProvider = new AccessProvider(provider, provider2, provider3);
        int i1 = counter + 21;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return accessProvider;
    }

    public static ActivityAccess newAccess(SessionConnection connection, CourseCapabilities courseCapabilities, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        ActivityAccess access = new ActivityAccess(connection, courseCapabilities, fragmentActivity);
        int i1 = seed + 49;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return access;
    }
}
