/*
 * Provides a LocationPromptValue for injection: get() calls createAlphabet(), which takes a source
 * from stateProvider and passes it to the static overload. That overload asks the fragment
 * module's companion for the value and checks it with ProvisionChecks.requireProvided. Both static
 * counters are read and written here.
 */
package app;

import com.calmevan.inclass.core.location.LocationPermissionsPromptFragmentModule;

public final class LocationPermissionsPromptFactory implements InstanceProvider {
    // Branch counters; they only steer the guard checks below.
    private static int counterA = 1;
    private static int counterB;
    private javax.inject.Provider<LocationPromptSource> stateProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 51;
        counterA = i2 % 128;
        boolean z = i2 % 2 == 0;
        // On a first call counterB is 0, so i2 is 51, z is false, and the value is returned below.
        if (z) {
            createAlphabet();
            ((Object) null).hashCode();
            throw null;
        }
        return createAlphabet();
    }

    public LocationPromptValue createAlphabet() {
        int i = 2 % 2;
        int i2 = counterB + 123;
        counterA = i2 % 128;
        boolean z = i2 % 2 == 0;
        LocationPromptValue createAlphabet = createAlphabet(stateProvider.get());
        int i3 = counterA + 47;
        counterB = i3 % 128;
        // On a first call the static overload leaves counterA at 21, so i3 is 68, which is even,
        // and the value is returned.
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createAlphabet;
    }

    public static LocationPromptValue createAlphabet(LocationPromptSource source) {
        int i = 2 % 2;
        int i2 = counterB + 105;
        counterA = i2 % 128;
        boolean z = i2 % 2 == 0;
        LocationPromptValue provideFactory = ProvisionChecks.requireProvided(LocationPermissionsPromptFragmentModule.Companion.provide(source));
        int i3 = counterB + 21;
        counterA = i3 % 128;
        boolean z2 = i3 % 2 == 0;
        return provideFactory;
    }
}
