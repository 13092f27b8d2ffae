/*
 * Supplies a ScopedBinding of LocationPromptDependency for the location prompt modal fragment. get
 * calls createOffset, which resolves the fragment from fragmentProvider and passes it, together
 * with the unresolved markerProvider, to the static offsetFor. offsetFor obtains the binding from
 * LocationPromptModule's companion and returns it after ProvisionChecks.checkNotNull. Each method
 * also updates the two static counters modulo 128.
 */
package app;

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment;
import com.calmevan.inclass.freestyle.location.dagger.LocationPromptModule;

public final class LocationPromptBindingFactory implements BindingFactory {
    // Parity counters that steer the unreachable throwing branches.
    private static int counter = 1;
    /**
     * Each write stores the other counter plus an odd constant, modulo 128, so counter stays odd
     * and lastCounter even.
     */
    private static int lastCounter;
    private javax.inject.Provider<LocationPromptModalFragment> fragmentProvider;
    private javax.inject.Provider<LocationPromptDependency> markerProvider;

    @Override
    public final Object get() {
        int length2 = 2 % 2;
        // Starting from lastCounter 0, i is 17, so counter becomes 17 and the branch above the
        // normal return is skipped.
        int i = lastCounter + 17;
        counter = i % 128;
        if (i % 2 == 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        ScopedBinding<LocationPromptDependency> offset = createOffset();
        int i2 = counter + 101;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return offset;
    }

    public final ScopedBinding<LocationPromptDependency> createOffset() {
        int length2 = 2 % 2;
        int i = lastCounter + 79;
        counter = i % 128;
        if (i % 2 == 0) {
            offsetFor(this.fragmentProvider.get(), this.markerProvider);
            throw null;
        }
        // markerProvider is forwarded as a provider, leaving the module to resolve it.
        ScopedBinding<LocationPromptDependency> offset = offsetFor(this.fragmentProvider.get(), this.markerProvider);
        int i2 = counter + 51;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return offset;
    }

    public static ScopedBinding<LocationPromptDependency> offsetFor(LocationPromptModalFragment locationPromptModalFragment, javax.inject.Provider<LocationPromptDependency> provider) {
        int length2 = 2 % 2;
        int i = lastCounter + 11;
        counter = i % 128;
        int i2 = i % 2;
        ScopedBinding<LocationPromptDependency> offset = ProvisionChecks.checkNotNull(LocationPromptModule.Companion.provideBinding(locationPromptModalFragment, provider));
        int i3 = lastCounter + 55;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return offset;
    }
}
