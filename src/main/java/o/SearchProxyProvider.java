/*
 * Provides a factory for the classes filter fragment module subcomponent. get() calls
 * createProxy(), which builds that factory from the owning SubcomponentImpl's app component and
 * subcomponent. Two static counters shared by all instances are updated around the call, and
 * createProxy() rewrites flowState in between.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModule$browse_classes_platform_digital_release;

import javax.inject.Provider;

class SearchProxyProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Owner used for both factory arguments. It never changes after construction.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchProxyProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        int i = flowSeed + 11;
        // From the initial flowSeed 1, flowState becomes 12. createProxy() then replaces it with
        // 100.
        flowState = i % 128;
        int parity = i % 2;
        BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModule$browse_classes_platform_digital_release.ClassesFilterFragmentModuleSubcomponent.Factory createProxy = createProxy();
        try {
            // Uses the 100 left by createProxy(): 213 % 128 = 85, which goes into flowSeed.
            int j = flowState + 113;
            flowSeed = j % 128;
            int parity2 = j % 2;
            return createProxy;
        } catch (Exception e) {
            throw e;
        }
    }

    public BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModule$browse_classes_platform_digital_release.ClassesFilterFragmentModuleSubcomponent.Factory createProxy() {
        DaggerAppComponent.ClassesFilterFragmentModuleSubcomponentFactory factory = new DaggerAppComponent.ClassesFilterFragmentModuleSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        int i = flowSeed + 99;
        flowState = i % 128;
        int parity = i % 2;
        return factory;
    }
}
