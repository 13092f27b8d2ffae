package o;

import com.calmevan.portal.digital.PortalDigitalModule_ContributePortalItemEngagementBanner$portal_platform_digital_release;

import javax.inject.Provider;

class PortalEngagementBannerProvider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int seed = 0;
    /**
     * state is never assigned in this class, so it stays 1, and every branch below is fixed by
     * that value.
     */
    private static int state = 1;
    final AppComponent.ChildComponent component;

    PortalEngagementBannerProvider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    public PortalDigitalModule_ContributePortalItemEngagementBanner$portal_platform_digital_release.Subcomponent.Factory createFactory() {
        AppComponent.PortalItemEngagementBannerFactory factory = new AppComponent.PortalItemEngagementBannerFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        // 1 + 31 = 32, so seed is always written as 32.
        int i = state + 31;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = state;
        // 1 + 65 = 66 is even, so the 33 / 0 branch is never reached and createFactory is called
        // once per get().
        int i2 = i + 65;
        seed = i2 % 128;
        PortalDigitalModule_ContributePortalItemEngagementBanner$portal_platform_digital_release.Subcomponent.Factory factory;
        if (i2 % 2 != 0) {
            factory = createFactory();
            int i3 = 33 / 0;
        } else {
            factory = createFactory();
        }
        return factory;
    }
}
