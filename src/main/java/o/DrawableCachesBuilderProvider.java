/*
 * Supplies classes-fragment subcomponent factories: get() returns the result of createBuilder(),
 * which creates a new ForwardingMultiset.ClassesFragmentSubcomponentFactory from three values
 * taken from the held DrawableWithCaches component. No factory is reused between calls. Only seed
 * is written in this class, so counter keeps its initial 0.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release;

class DrawableCachesBuilderProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int seed = 1;
    private static int counter;

    /**
     * Component providing the dispatch, hostComponent and selfReference values passed to each new
     * factory.
     */
    final ForwardingMultiset.DrawableWithCaches caches;

    DrawableCachesBuilderProvider(ForwardingMultiset.DrawableWithCaches caches) {
        this.caches = caches;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 87;
        seed = next % 128;
        int parity = next % 2;
        BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory factory = createBuilder();
        int after = counter + 1;
        // With counter fixed at 0, each get() ends with seed = (0 + 1) % 128 = 1.
        seed = after % 128;
        if (after % 2 == 0) {
            int failure = 84 / 0;
        }
        return factory;
    }

    public BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory createBuilder() {
        int zero = 2 % 2;
        // Unlike the CompactHashing-based providers, this factory takes three arguments, with the
        // dispatch result first and cast to RootComponentImpl; any other type raises
        // ClassCastException.
        ForwardingMultiset.ClassesFragmentSubcomponentFactory factory = new ForwardingMultiset.ClassesFragmentSubcomponentFactory(
            (ForwardingMultiset.RootComponentImpl) ForwardingMultiset.DrawableWithCaches.dispatch(new Object[]{this.caches}, -433909109, 433909110, (int) System.currentTimeMillis()), ForwardingMultiset.DrawableWithCaches.hostComponent(this.caches), ForwardingMultiset.DrawableWithCaches.selfReference(this.caches)
        );
        int next = counter + 99;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }
}
