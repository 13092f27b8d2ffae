/*
 * Hands out a new CollectionFilterInstructor subcomponent factory on each get(), built from two
 * values read off the SubcomponentImpl given at construction. get() delegates to create(), and
 * both rewrite static counters that every instance shares.
 */
package di;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterInstructor$filters_release;

import javax.inject.Provider;

class CollectionFilterInstructorFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter = 1;
    private static int index;
    /**
     * Set once by the constructor and handed to both static SubcomponentImpl accessors in
     * create().
     */
    final AppComponent.SubcomponentImpl subcomponent;

    CollectionFilterInstructorFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public FilterInjectorModule_ContributeCollectionFilterInstructor$filters_release.CollectionFilterInstructorSubcomponent.Factory create() {
        // A new factory object is made per call, so repeated get() calls return distinct objects.
        AppComponent.CollectionFilterInstructorSubcomponentFactory factory = new AppComponent.CollectionFilterInstructorSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        // The mod 128 keeps counter in 0..127 here: with index 0, i is 123 and counter becomes
        // 123.
        int i = index + 123;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = index + 49;
        counter = i % 128;
        i %= 2;
        FilterInjectorModule_ContributeCollectionFilterInstructor$filters_release.CollectionFilterInstructorSubcomponent.Factory create = create();
        i = counter + 59;
        index = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return create;
    }
}
