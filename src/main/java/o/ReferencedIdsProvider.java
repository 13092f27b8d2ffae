/*
 * Supplies a portal item banner subcomponent factory through the javax.inject Provider interface,
 * built in createFactory from the parent and component of the held AppComponent.ChildComponent.
 * Both methods write state from seed, but nothing here writes seed, so seed stays 0 and every call
 * runs the same arithmetic.
 */
package o;

import com.calmevan.portal.digital.PortalDigitalModule_ContributePortalItemBanner$portal_platform_digital_release;

import javax.inject.Provider;

class ReferencedIdsProvider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int seed = 0;
    private static int state = 1;
    final AppComponent.ChildComponent component;

    ReferencedIdsProvider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    @Override
    public Object get() {
        // With seed 0 this sum is 1, which is odd, so z stays true and the factory returns without
        // entering the null branch.
        int i = seed + 1;
        state = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        PortalDigitalModule_ContributePortalItemBanner$portal_platform_digital_release.Subcomponent.Factory factory = createFactory();
        if (!z) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        int i2 = seed + 103;
        state = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public PortalDigitalModule_ContributePortalItemBanner$portal_platform_digital_release.Subcomponent.Factory createFactory() {
        AppComponent.PortalItemBannerFactory factory = new AppComponent.PortalItemBannerFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        int i = seed + 117;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
