/*
 * Returns, via get(), a factory for the class popularity subcomponent. createRemover() builds it
 * from the app component and subcomponent read off the owning SubcomponentImpl. Both methods write
 * only flowState. flowSeed keeps its initial 1, so each get() leaves flowState at 78, then 56,
 * then 6.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassPopularity$class_details_platform_digital_release;

import javax.inject.Provider;

class SearchQueueItemProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Owner passed to both static lookups for every factory, set once.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchQueueItemProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    public ClassDetailsDigitalModule_ContributeClassPopularity$class_details_platform_digital_release.ClassPopularitySubcomponent.Factory createRemover() {
        // Each call constructs its own factory instance.
        DaggerAppComponent.ClassPopularitySubcomponentFactory factory = new DaggerAppComponent.ClassPopularitySubcomponentFactory(DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner), DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner));
        try {
            int i = flowSeed + 55;
            // flowSeed is always 1 here, so this stores 56.
            flowState = i % 128;
            int parity = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = flowSeed + 77;
        flowState = i % 128;
        int parity = i % 2;
        ClassDetailsDigitalModule_ContributeClassPopularity$class_details_platform_digital_release.ClassPopularitySubcomponent.Factory createRemover = createRemover();
        try {
            // Reads flowSeed again rather than flowState, giving 6 on every call.
            int j = flowSeed + 5;
            flowState = j % 128;
            int parity2 = j % 2;
            return createRemover;
        } catch (Exception e) {
            throw e;
        }
    }
}
