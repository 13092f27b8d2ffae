package o;

import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModule$browse_classes_platform_digital_release;

import javax.inject.Provider;

/**
 * Builds a circuits filter fragment module subcomponent factory for each get() call via
 * createValue(). createValue() reads the component and subcomponent out of the held
 * SubcomponentImpl. get() writes sequence from counter, and createValue() writes counter from
 * sequence, each modulo 128.
 */
class PutTextProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int sequence = 1;
    private static int counter;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    PutTextProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.searchAutoComplete = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    public BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModule$browse_classes_platform_digital_release.CircuitsFilterFragmentModuleSubcomponent.Factory createValue() {
        InjectorComponent.CircuitsFilterFragmentModuleSubcomponentFactory factory = new InjectorComponent.CircuitsFilterFragmentModuleSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // In the first-call trace sequence is 123, so i is 240 and counter becomes 112.
        int i = sequence + 117;
        counter = i % 128;
        int parity = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        try {
            // With counter at 0, i is 123 and sequence becomes 123. The odd sum returns the new
            // factory directly.
            int current = counter;
            int i = current + 123;
            sequence = i % 128;
            boolean odd = true;
            if (i % 2 == 0) {
                odd = false;
            }
            if (odd) {
                return createValue();
            }
            // The even branch builds the same factory but types it as Object, which the Object
            // return of get() permits.
            Object value = createValue();
            Object obj = null;
            obj.hashCode();
            return value;
        } catch (Exception e) {
            throw e;
        }
    }
}
