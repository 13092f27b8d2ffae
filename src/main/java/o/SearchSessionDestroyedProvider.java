/*
 * Provides a factory for the class description subcomponent through Provider.get().
 * createDestroyed() first retrieves the app component from the owning SubcomponentImpl, then the
 * subcomponent, and builds a new factory from both. get() sets flowState from flowSeed, then calls
 * createDestroyed(), which sets flowSeed from flowState. So the two shared static counters chain
 * across successive calls.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassDescription$class_details_platform_digital_release;

import javax.inject.Provider;

class SearchSessionDestroyedProvider implements Provider {
    // Branch counters; they carry no program data.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Owner whose pieces feed every factory. It is final after the constructor.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchSessionDestroyedProvider(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        try {
            this.owner = searchAutoComplete;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // First call: flowSeed 1 plus 7 gives 8, stored in flowState.
        int i = flowSeed + 7;
        flowState = i % 128;
        ClassDetailsDigitalModule_ContributeClassDescription$class_details_platform_digital_release.ClassDescriptionSubcomponent.Factory createDestroyed;
        if (i % 2 != 0) {
            createDestroyed = createDestroyed();
            try {
                int trap = 12 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            createDestroyed = createDestroyed();
        }
        return createDestroyed;
    }

    public ClassDetailsDigitalModule_ContributeClassDescription$class_details_platform_digital_release.ClassDescriptionSubcomponent.Factory createDestroyed() {
        DaggerAppComponent.AppComponentImpl appComponentImpl;
        try {
            // The lookups run in this order, and any exception from them propagates unchanged.
            appComponentImpl = DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner);
        } catch (Exception e) {
            throw e;
        }
        DaggerAppComponent.ClassDescriptionSubcomponentFactory factory;
        try {
            DaggerAppComponent.SubcomponentImpl subcomponentImpl = DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner);
            factory = new DaggerAppComponent.ClassDescriptionSubcomponentFactory(appComponentImpl, subcomponentImpl);
        } catch (Exception e) {
            throw e;
        }
        // Follows get()'s write: 8 + 3 = 11 goes to flowSeed, so the next get() starts from 18.
        int i = flowState + 3;
        flowSeed = i % 128;
        int parity = i % 2;
        return factory;
    }
}
