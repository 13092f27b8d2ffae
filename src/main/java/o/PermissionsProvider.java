/*
 * Factory that takes a PermissionsDependency from an injected provider and wraps it in a new
 * PermissionsHandler on each get(). create builds the factory, and newPermissions builds a handler
 * directly from a dependency. Static counters guardA and guardB move mod 128 per call, and their
 * parity selects either the return path or one that fails.
 */
package o;

public final class PermissionsProvider implements dagger.internal.Factory {
    private static int guardA;
    private static int guardB = 1;
    private final javax.inject.Provider<PermissionsDependency> provider;

    public PermissionsProvider(javax.inject.Provider<PermissionsDependency> provider) {
        this.provider = provider;
    }

    @Override // o.InstanceProvider
    public Object get() {
        int i = 2 % 2;
        int i2 = guardA + 107;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        PermissionsHandler buildPermissions = buildPermissions();
        int i4 = guardB + 65;
        guardA = i4 % 128;
        // guardB is odd after buildPermissions, so guardB + 65 is even and the integer division by
        // zero, which would raise ArithmeticException, is skipped.
        if (i4 % 2 != 0) {
            int i5 = 23 / 0;
        }
        return buildPermissions;
    }

    public PermissionsHandler buildPermissions() {
        int i = 2 % 2;
        int i2 = guardA + 111;
        guardB = i2 % 128;
        if (i2 % 2 == 0) {
            newPermissions(this.provider.get());
            int i3 = 82 / 0;
        }
        // On the usual path the injected provider is asked for a dependency once per build.
        PermissionsHandler newPermissions = newPermissions(this.provider.get());
        int i4 = guardA + 73;
        guardB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newPermissions;
    }

    public static PermissionsProvider create(javax.inject.Provider<PermissionsDependency> provider) {
        int i = 2 % 2;
        PermissionsProvider permissionsProvider = new PermissionsProvider(provider);
        int i2 = guardA + 109;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        return permissionsProvider;
    }

    public static PermissionsHandler newPermissions(PermissionsDependency dependency) {
        int i = 2 % 2;
        PermissionsHandler handler = new PermissionsHandler(dependency);
        int i2 = guardA + 63;
        guardB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return handler;
    }
}
