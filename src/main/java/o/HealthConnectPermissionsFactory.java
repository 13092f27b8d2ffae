/*
 * Dagger factory that yields a set of permission strings. get delegates to permissions, which
 * reads the boolean from enabledProvider on every call and passes it with the stored module to the
 * static permissionsFor. There the module builds the set, and ProvisionChecks.requireProvided
 * checks it before it is returned. create is the static entry that builds a factory from the
 * module and the provider. Every method also updates the two shared static counters.
 */
package o;

import com.calmevan.healthconnect.common.di.HealthConnectCommonModule;

import java.util.Set;

public final class HealthConnectPermissionsFactory implements dagger.internal.Factory {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Read anew on every permissions call, so the set follows the flag's value at that moment.
     */
    private final javax.inject.Provider<Boolean> enabledProvider;
    private final HealthConnectCommonModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 109;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Set<String> permissions = permissions();
        int i4 = counterB + 39;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 52 / 0;
        }
        return permissions;
    }

    public HealthConnectPermissionsFactory(HealthConnectCommonModule healthConnectCommonModule, javax.inject.Provider<Boolean> enabledProvider) {
        this.module = healthConnectCommonModule;
        this.enabledProvider = enabledProvider;
    }

    public Set<String> permissions() {
        int i = 2 % 2;
        int i2 = counterA + 125;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // booleanValue unboxes the flag, so a null from the provider throws NullPointerException
        // here.
        Set<String> permissionsFor = permissionsFor(this.module, this.enabledProvider.get().booleanValue());
        int i4 = counterA + 81;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return permissionsFor;
    }

    public static HealthConnectPermissionsFactory create(HealthConnectCommonModule healthConnectCommonModule, javax.inject.Provider<Boolean> enabledProvider) {
        int i = 2 % 2;
        HealthConnectPermissionsFactory permissionSetProvider = new HealthConnectPermissionsFactory(healthConnectCommonModule, enabledProvider);
        int i2 = counterA + 37;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return permissionSetProvider;
    }

    public static Set<String> permissionsFor(HealthConnectCommonModule healthConnectCommonModule, boolean z) {
        int i = 2 % 2;
        int i2 = counterB + 85;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // The module chooses the set from z, and its result goes through requireProvided before
        // return.
        Set<String> permissionSet = ProvisionChecks.requireProvided(healthConnectCommonModule.providePermissions(z));
        if (i3 == 0) {
            int i4 = 74 / 0;
        }
        return permissionSet;
    }
}
