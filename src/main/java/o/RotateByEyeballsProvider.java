/*
 * Returns a new AppComponent.RemoveAllFooterSubcomponentFactory from each Provider.get call, built
 * from the HostComponent given to the constructor. get delegates to createFactory. Neither method
 * branches, so the two static counters they step, shared by all instances, never change what is
 * returned.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeRemoveAllFooter$stacked_classes_platform_digital_release;
import javax.inject.Provider;

class RotateByEyeballsProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int secondaryCounter = 0;

    private static int primaryCounter = 1;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // From fresh counters one call stores 0 + 71 = 71 in primaryCounter. createFactory then
        // stores 71 + 119 = 190 % 128 = 62 in secondaryCounter, and get overwrites it with 71 + 93
        // = 164 % 128 = 36.
        int i11 = secondaryCounter + 71;
        primaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StacksModule_ContributeRemoveAllFooter$stacked_classes_platform_digital_release.Subcomponent.Factory factory = createFactory();
        int i13 = primaryCounter + 93;
        secondaryCounter = i13 % 128;
        int i14 = i13 % 2;
        return factory;
    }

    public StacksModule_ContributeRemoveAllFooter$stacked_classes_platform_digital_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.RemoveAllFooterSubcomponentFactory factory = new AppComponent.RemoveAllFooterSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = primaryCounter + 119;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        return factory;
    }

    RotateByEyeballsProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
