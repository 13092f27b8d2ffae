/*
 * Supplies a new AppComponent.ItemHolder, built from the host subcomponent's root component and
 * the host subcomponent, as the InjectorSubcomponent.Factory that get() returns via
 * createItemHolder(). The static fields feed only parity tests around that call.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCarouselMovementGroupCard$circuits_platform_digital_release;

import javax.inject.Provider;

class ItemHolderProvider implements Provider {
    // Branch state; for some values the methods below throw.
    private static int sequence;
    private static int counter = 1;
    final AppComponent.HostSubcomponent this$0;

    ItemHolderProvider(AppComponent.HostSubcomponent outer) {
        this.this$0 = outer;
    }

    @Override
    public Object get() {
        int i = counter + 83;
        sequence = i % 128;
        int i2 = i % 2;
        CircuitsInjectorsModule_ContributeCarouselMovementGroupCard$circuits_platform_digital_release.InjectorSubcomponent.Factory createItemHolder = createItemHolder();
        int i3 = counter + 61;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return createItemHolder;
    }

    public CircuitsInjectorsModule_ContributeCarouselMovementGroupCard$circuits_platform_digital_release.InjectorSubcomponent.Factory createItemHolder() {
        AppComponent.ItemHolder itemHolder = new AppComponent.ItemHolder(AppComponent.HostSubcomponent.getRootComponent(this.this$0), AppComponent.HostSubcomponent.getHostSubcomponent(this.this$0));
        // counter is never written and stays 1, so i is always 122, which is even, and the
        // division by zero below never runs; sequence ends each get() at 62.
        int i = counter + 121;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i2 = 69 / 0;
        }
        return itemHolder;
    }
}
