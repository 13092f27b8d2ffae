/*
 * Returns a new AppComponent.StackSummarySubcomponentFactory from each Provider.get call, built
 * from the HostComponent given to the constructor. get delegates to createFactory, and both
 * methods write a static counter shared by all instances.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStackSummary$stacked_classes_platform_digital_release;
import javax.inject.Provider;

class RotateByStandardOffsetProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int secondaryCounter = 0;

    private static int primaryCounter = 1;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // Nothing assigns the private primaryCounter, so it stays 1 and each call computes the
        // same sums: 30 here, 98 in createFactory and 52 below. All three are even, so the factory
        // is returned.
        int i11 = primaryCounter + 29;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StacksModule_ContributeStackSummary$stacked_classes_platform_digital_release.Subcomponent.Factory factory = createFactory();
        int i13 = primaryCounter + 51;
        secondaryCounter = i13 % 128;
        if (i13 % 2 != 0) {
            int i14 = 33 / 0;
        }
        return factory;
    }

    public StacksModule_ContributeStackSummary$stacked_classes_platform_digital_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.StackSummarySubcomponentFactory factory = new AppComponent.StackSummarySubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = primaryCounter + 97;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        return factory;
    }

    /**
     * Package-private; this is the only place hostComponent is set.
     */
    RotateByStandardOffsetProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
