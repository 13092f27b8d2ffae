/*
 * Supplies a FragmentBinding for the browse fragment through the InstanceFactory get method. get
 * delegates to the instance createOffset, which takes one fragment from the fragment provider and
 * passes it, together with the still-unresolved dependency provider, to the static createOffset.
 * The static form builds the binding through CircuitsBrowseModule.Provisions and passes the result
 * through ProvisionChecks.checkProvided before returning it. Each method also steps two static
 * counters kept modulo 128 and shared by all instances.
 */
package app;

import com.calmevan.circuits.browse.CircuitsBrowseFragment;

public final class FragmentBindingFactory implements InstanceFactory {
    private javax.inject.Provider<BrowseDependency> documentProvider;
    private javax.inject.Provider<CircuitsBrowseFragment> fragmentProvider;
    private static int nextIndex = 1;
    private static int index;

    public FragmentBinding<BrowseDependency> createOffset() {
        int i = 2 % 2;
        int i2 = nextIndex + 105;
        index = i2 % 128;
        int i3 = i2 % 2;
        // The BrowseDependency provider is handed on as a provider rather than a value, so when it
        // gets resolved is left to the module.
        FragmentBinding<BrowseDependency> offset = createOffset(this.fragmentProvider.get(), this.documentProvider);
        int i4 = index + 39;
        nextIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return offset;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 77;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        FragmentBinding<BrowseDependency> createOffset = createOffset();
        int i4 = index + 103;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
        return createOffset;
    }

    public static FragmentBinding<BrowseDependency> createOffset(CircuitsBrowseFragment circuitsBrowseFragment, javax.inject.Provider<BrowseDependency> provider) {
        int i = 2 % 2;
        int i2 = nextIndex + 59;
        index = i2 % 128;
        int i3 = i2 % 2;
        FragmentBinding offset = ProvisionChecks.checkProvided(com.calmevan.circuits.browse.dagger.CircuitsBrowseModule.Provisions.provideBinding(circuitsBrowseFragment,
                provider));
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
