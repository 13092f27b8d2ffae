/*
 * Creates a contract-display fragment subcomponent factory in create() from the held activity
 * component's root and own references, fetched through static accessors, and get() returns that
 * factory. get() and create() both step the shared static counters, each reading the one the other
 * writes.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalInjectorsModule_ContributeContractDisplayFragment$legal_release;

class ThreadInfoProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueState;
    private static int opaqueSeed = 1;
    final AppComponent.ActivityComponent component;

    ThreadInfoProvider(AppComponent.ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 0 + 37 = 37 is odd, so this branch is skipped and opaqueSeed becomes 37.
        int i2 = opaqueState + 37;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        LegalInjectorsModule_ContributeContractDisplayFragment$legal_release.ContractDisplayFragmentSubcomponent.Factory create = create();
        int i3 = opaqueState + 103;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public LegalInjectorsModule_ContributeContractDisplayFragment$legal_release.ContractDisplayFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.ContractDisplayFragmentSubcomponentFactory factory = new AppComponent.ContractDisplayFragmentSubcomponentFactory(AppComponent.ActivityComponent.rootComponent(this.component), AppComponent.ActivityComponent.ownComponent(this.component));
        // On that first call opaqueSeed is 37, so 37 + 29 = 66 is even, and the factory is
        // returned.
        int i2 = opaqueSeed + 29;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
