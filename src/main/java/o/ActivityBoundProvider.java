/*
 * Supplies a transformRuntimeFunctionTypeToSuspendFunction to Dagger by taking a setActivity from
 * the injected provider and passing it to the companion provide method of
 * InClassPlatformInjectorsModule. get delegates to create. create reads the provider once per call
 * and hands the value to resolve, which returns the provided result after Dagger's not-null check.
 * of is the static way to build the factory. Every method also advances the two static counters,
 * which all instances share.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;

public final class ActivityBoundProvider implements dagger.internal.Factory {
    // Counters behind the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Queried anew on every create call; the factory itself keeps no result between calls.
     */
    private final javax.inject.Provider<setActivity> activityProvider;

    public ActivityBoundProvider(javax.inject.Provider<setActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter;
        int i3 = i2 + 87;
        // Adding a constant and reducing modulo 128 keeps each counter within 0 to 127; with
        // secondaryCounter at 0 this sets primaryCounter to 87.
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        transformRuntimeFunctionTypeToSuspendFunction create = create();
        int i5 = primaryCounter + 11;
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return create;
    }

    public transformRuntimeFunctionTypeToSuspendFunction create() {
        int i = 2 % 2;
        int i2 = primaryCounter + 87;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            resolve(this.activityProvider.get());
            throw null;
        }
        transformRuntimeFunctionTypeToSuspendFunction resolved = resolve(this.activityProvider.get());
        int i3 = secondaryCounter + 51;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return resolved;
    }

    public static ActivityBoundProvider of(javax.inject.Provider<setActivity> provider) {
        int i = 2 % 2;
        ActivityBoundProvider activityBoundProvider = new ActivityBoundProvider(provider);
        int i2 = secondaryCounter + 95;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return activityBoundProvider;
    }

    public static transformRuntimeFunctionTypeToSuspendFunction resolve(setActivity activity) {
        int i = 2 % 2;
        int i2 = secondaryCounter;
        int i3 = i2 + 85;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        transformRuntimeFunctionTypeToSuspendFunction provided = InClassPlatformInjectorsModule.Companion.provide(activity);
        if (i4 == 0) {
            dagger.internal.Preconditions.checkNotNullFromProvides(provided);
            throw null;
        }
        // checkNotNullFromProvides returns its argument unchanged, or throws a
        // NullPointerException when provide yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(provided);
    }
}
