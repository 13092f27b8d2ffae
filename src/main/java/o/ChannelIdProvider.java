/*
 * Supplies a portal item subcomponent factory through the javax.inject Provider interface, built
 * in createFactory from the parent and component held by one AppComponent.ChildComponent. get
 * delegates to createFactory, and both methods step two static ints that every instance shares,
 * keeping each in 0 to 127 by taking it mod 128.
 */
package o;

import com.calmevan.portal.digital.PortalDigitalModule_ContributePortalItem$portal_platform_digital_release;

import javax.inject.Provider;

class ChannelIdProvider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int counter = 1;
    private static int seed = 0;
    final AppComponent.ChildComponent component;

    ChannelIdProvider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    @Override
    public Object get() {
        int i = counter + 33;
        seed = i % 128;
        int i2 = i % 2;
        PortalDigitalModule_ContributePortalItem$portal_platform_digital_release.Subcomponent.Factory factory = createFactory();
        // On a first call counter is 1 and createFactory has set seed to 86, so this sum is 201,
        // counter becomes 73 and the odd value returns at once.
        int i3 = seed + 115;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return factory;
        }
        int i4 = 4 / 0;
        return factory;
    }

    public PortalDigitalModule_ContributePortalItem$portal_platform_digital_release.Subcomponent.Factory createFactory() {
        AppComponent.PortalItemFactory factory = new AppComponent.PortalItemFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        int i = counter + 85;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
