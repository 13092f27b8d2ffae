/*
 * Supplies a GoogleApiAvailability taken from the module passed at construction. get calls
 * availability, which hands the stored module to the static provideAvailability. That method asks
 * the module for the object and passes it through ProvisionChecks.requireProvided. create and the
 * constructor only store the module. Each of the four methods also rewrites the class-wide static
 * counter or state as a sum modulo 128.
 */
package o;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GoogleApiAvailabilityProvider implements InstanceFactory {
    /**
     * These fields are static, so calls from any instance change the values every other instance
     * sees.
     */
    private static int counter = 1;
    private static int state;
    /**
     * Queried on each call through provideAvailability; no result is cached here.
     */
    private final com.calmevan.wearos.CallistoWearOsCoreModule module;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = counter + 89;
        state = step % 128;
        GoogleApiAvailability googleApiAvailability;
        if (step % 2 != 0) {
            googleApiAvailability = availability();
            int trap = 49 / 0;
        } else {
            googleApiAvailability = availability();
        }
        int nextStep = counter + 25;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return googleApiAvailability;
    }

    public GoogleApiAvailabilityProvider(com.calmevan.wearos.CallistoWearOsCoreModule callistoWearOsCoreModule) {
        this.module = callistoWearOsCoreModule;
    }

    public GoogleApiAvailability availability() {
        int unused = 2 % 2;
        int step = counter + 47;
        state = step % 128;
        int parity = step % 2;
        GoogleApiAvailability provideAvailability = provideAvailability(this.module);
        int nextStep = counter + 35;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return provideAvailability;
    }

    /**
     * Static factory that wraps the constructor.
     */
    public static GoogleApiAvailabilityProvider create(com.calmevan.wearos.CallistoWearOsCoreModule callistoWearOsCoreModule) {
        int unused = 2 % 2;
        GoogleApiAvailabilityProvider googleApiAvailabilityProvider = new GoogleApiAvailabilityProvider(callistoWearOsCoreModule);
        int step = state + 87;
        counter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return googleApiAvailabilityProvider;
    }

    /**
     * Static, so code that holds a module but no provider instance can obtain the same object.
     */
    public static GoogleApiAvailability provideAvailability(com.calmevan.wearos.CallistoWearOsCoreModule callistoWearOsCoreModule) {
        int unused = 2 % 2;
        int step = counter + 103;
        state = step % 128;
        int parity = step % 2;
        GoogleApiAvailability availability = ProvisionChecks.requireProvided(callistoWearOsCoreModule.provideGoogleApiAvailability());
        int nextStep = state + 79;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return availability;
    }
}
