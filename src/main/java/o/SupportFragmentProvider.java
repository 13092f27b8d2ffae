/*
 * Supplies a do-not-sell/share QR code fragment subcomponent factory, built in create() from the
 * root and own references of the held activity component. get() calls create() exactly once and
 * returns its factory. The static counters that get() shares with create() are advanced around
 * that call.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalInjectorsModule_ContributeDoNotSellShareQRCodeFragment$legal_release;

class SupportFragmentProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    final AppComponent.ActivityComponent component;

    SupportFragmentProvider(AppComponent.ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 1 + 13 = 14, stored in opaqueState; create() then computes 14 + 101 = 115,
        // which is odd, and sets opaqueSeed to 115.
        int i2 = opaqueSeed + 13;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        LegalInjectorsModule_ContributeDoNotSellShareQRCodeFragment$legal_release.DoNotSellShareQRCodeFragmentSubcomponent.Factory create = create();
        // With opaqueSeed at 115, 115 + 67 = 182 is even, so the first call returns the factory.
        int i4 = opaqueSeed + 67;
        opaqueState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return create;
    }

    public LegalInjectorsModule_ContributeDoNotSellShareQRCodeFragment$legal_release.DoNotSellShareQRCodeFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.DoNotSellShareQRCodeFragmentSubcomponentFactory factory = new AppComponent.DoNotSellShareQRCodeFragmentSubcomponentFactory(AppComponent.ActivityComponent.rootComponent(this.component), AppComponent.ActivityComponent.ownComponent(this.component));
        int i2 = opaqueState + 101;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 26 / 0;
        }
        return factory;
    }
}
