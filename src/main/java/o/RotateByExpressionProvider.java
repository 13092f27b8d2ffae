/*
 * Returns a new AppComponent.StackItemSubcomponentFactory from each Provider.get call, built from
 * the HostComponent given to the constructor. get delegates to createFactory. Neither method
 * branches, so the two static counters they step, shared by all instances, never change what is
 * returned.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStackItem$stacked_classes_platform_digital_release;
import javax.inject.Provider;

class RotateByExpressionProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int primaryCounter = 1;

    private static int secondaryCounter = 0;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // From fresh counters one call stores 1 + 71 = 72 in secondaryCounter, then createFactory
        // stores 1 + 105 = 106 there. get then stores 106 + 1 = 107 in primaryCounter, and the
        // next call starts from that value.
        int i11 = primaryCounter + 71;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StacksModule_ContributeStackItem$stacked_classes_platform_digital_release.Subcomponent.Factory factory = createFactory();
        int i13 = secondaryCounter + 1;
        primaryCounter = i13 % 128;
        int i14 = i13 % 2;
        return factory;
    }

    public StacksModule_ContributeStackItem$stacked_classes_platform_digital_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.StackItemSubcomponentFactory factory = new AppComponent.StackItemSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = primaryCounter + 105;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        return factory;
    }

    /**
     * Package-private; this is the only place hostComponent is set.
     */
    RotateByExpressionProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
