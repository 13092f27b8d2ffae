/*
 * Returns a new AppComponent.StacksTvBannerSubcomponentFactory from each Provider.get call, built
 * from the HostComponent given to the constructor. get delegates to createFactory, and both
 * methods write a static counter shared by all instances.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStacksTvBanner$stacked_classes_platform_digital_release;
import javax.inject.Provider;

class RotateByValidatorProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int secondaryCounter;

    /**
     * Nothing assigns this counter, so it stays 1; secondaryCounter above starts at Java's default
     * of 0.
     */
    private static int primaryCounter = 1;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // With primaryCounter fixed at 1, every call computes the same sums: 10 here, 30 in
        // createFactory and 14 below. All three are even, so the factory is returned.
        int i11 = primaryCounter + 9;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StacksModule_ContributeStacksTvBanner$stacked_classes_platform_digital_release.Subcomponent.Factory factory = createFactory();
        int i13 = primaryCounter + 13;
        secondaryCounter = i13 % 128;
        if (i13 % 2 != 0) {
            int i14 = 77 / 0;
        }
        return factory;
    }

    public StacksModule_ContributeStacksTvBanner$stacked_classes_platform_digital_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.StacksTvBannerSubcomponentFactory factory = new AppComponent.StacksTvBannerSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = primaryCounter + 29;
        secondaryCounter = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    RotateByValidatorProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
