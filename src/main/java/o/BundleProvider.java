/*
 * Supplies a new FeaturedRowFactory, built from the host subcomponent's root component and the
 * host subcomponent, on each get() call through createBundle(). The static counter and sequence
 * fields only drive parity checks around that call.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release;

import javax.inject.Provider;

class BundleProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int counter = 1;
    private static int sequence;
    final AppComponent.HostSubcomponent this$0;

    BundleProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        // counter is never written, so it stays 1 and every call computes the same values: 72
        // here, 74 in createBundle() and 112 below, all even, so the throwing branches never run.
        int i = counter + 71;
        sequence = i % 128;
        int i1 = i % 2;
        FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release.InjectorSubcomponent.Factory factory = createBundle();
        int i2 = counter + 111;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release.InjectorSubcomponent.Factory createBundle() {
        AppComponent.FeaturedRowFactory factory = new AppComponent.FeaturedRowFactory(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        int i = counter + 73;
        sequence = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
