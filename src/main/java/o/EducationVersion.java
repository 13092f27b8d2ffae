/*
 * Dagger factory that yields a getIconRotate built around the Application from the injected
 * provider. get delegates to build, which passes a freshly provided Application to the static
 * wrapApplication. findIgnoreUnknownProperties is a static way to create the factory. Each method
 * also updates the seed counters, which do not change the returned value.
 */
package o;

import android.app.Application;
import dagger.internal.Factory;

public final class EducationVersion implements Factory
{
    private static int seed = 1;
    /**
     * Written by each method but not read anywhere in this class.
     */
    private static int seedMod = 0;
    private final javax.inject.Provider<Application> provider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = EducationVersion.seed + 77;
        EducationVersion.seedMod = n2 % 128;
        // seed stays 1 in this class, so n2 is 78, which is even, and get returns the build
        // result.
        if (n2 % 2 != 0) {
            this.build();
            ((Object) null).hashCode();
            throw null;
        }
        return this.build();
    }
    
    public EducationVersion(final javax.inject.Provider<Application> provider) {
        this.provider = provider;
    }
    
    public static EducationVersion findIgnoreUnknownProperties(final javax.inject.Provider<Application> provider) {
        final int n = 2 % 2;
        final EducationVersion educationVersion = new EducationVersion(provider);
        final int n2 = EducationVersion.seed + 125;
        EducationVersion.seedMod = n2 % 128;
        final int n3 = n2 % 2;
        return educationVersion;
    }
    
    public static getIconRotate wrapApplication(final Application application) {
        final int n = 2 % 2;
        final getIconRotate result = new getIconRotate(application);
        final int n2 = EducationVersion.seed + 105;
        EducationVersion.seedMod = n2 % 128;
        // With seed at 1, n2 is 106, so this branch is not taken and the new getIconRotate is
        // returned.
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
    
    public getIconRotate build() {
        final int n = 2 % 2;
        final int n2 = EducationVersion.seed + 15;
        EducationVersion.seedMod = n2 % 128;
        final int n3 = n2 % 2;
        // Each call asks the provider for the Application again and wraps it in a new
        // getIconRotate; nothing is cached.
        final getIconRotate result = wrapApplication(this.provider.get());
        final int n4 = EducationVersion.seed + 53;
        EducationVersion.seedMod = n4 % 128;
        // n4 is 54 here, which is even, so the division is not reached.
        if (n4 % 2 != 0) {
            final int n5 = 63 / 0;
        }
        return result;
    }
}
