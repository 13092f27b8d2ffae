/*
 * Supplies a new SubFilterFragmentModule subcomponent factory on each get(), which calls create()
 * to build it from the two objects the held SubcomponentImpl exposes. Both methods advance the
 * static counter and index, which are shared by all instances.
 */
package di;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeSubFilterFragmentModule$filters_release;

import javax.inject.Provider;

class SubFilterFragmentModuleFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter;
    private static int index = 1;
    final AppComponent.SubcomponentImpl subcomponent;

    SubFilterFragmentModuleFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public FilterInjectorModule_ContributeSubFilterFragmentModule$filters_release.SubFilterFragmentModuleSubcomponent.Factory create() {
        AppComponent.SubFilterFragmentModuleSubcomponentFactory factory = new AppComponent.SubFilterFragmentModuleSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        // Reads the counter that get() has just written: 62 + 1 gives 63 for index on a first
        // call.
        int i = counter + 1;
        index = i % 128;
        if (i % 2 != 0) {
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = index + 61;
        counter = i % 128;
        i %= 2;
        FilterInjectorModule_ContributeSubFilterFragmentModule$filters_release.SubFilterFragmentModuleSubcomponent.Factory create = create();
        // On a first call counter is still 62 here, so i is 151 and index wraps to 23.
        i = counter + 89;
        index = i % 128;
        if (i % 2 != 0) {
        }
        return create;
    }
}
