/*
 * Returns a new AppComponent.StackHeroSubcomponentFactory from each Provider.get call, built from
 * the HostComponent given to the constructor. get delegates to createFactory, and both methods
 * step static counters shared by all instances.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStackHero$stacked_classes_platform_digital_release;
import javax.inject.Provider;

class RotateByLambdaProvider implements Provider {
    // Counters advanced on every call; their parity picks the branches below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    /**
     * Set once by the constructor; createFactory derives both factory arguments from it.
     */
    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // Nothing assigns the private primaryCounter, so it stays 1 and every call computes the
        // same sums: 40 here, 58 in createFactory and 30 below. All three are even, so the factory
        // is returned.
        int i11 = primaryCounter + 39;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StacksModule_ContributeStackHero$stacked_classes_platform_digital_release.Subcomponent.Factory factory = createFactory();
        int i13 = primaryCounter + 29;
        secondaryCounter = i13 % 128;
        if (i13 % 2 != 0) {
            Object[] objArr = null;
            objArr.hashCode();
            throw null;
        }
        return factory;
    }

    public StacksModule_ContributeStackHero$stacked_classes_platform_digital_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.StackHeroSubcomponentFactory factory = new AppComponent.StackHeroSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = primaryCounter + 57;
        secondaryCounter = i11 % 128;
        if (i11 % 2 != 0) {
            int i12 = 48 / 0;
        }
        return factory;
    }

    RotateByLambdaProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
