/*
 * Returns a new accept-terms fragment subcomponent factory each time get() is called, made in
 * create() from the held activity component's root and own references. Both branches of get()
 * obtain the factory from create(). The static counters shared by every instance are updated by
 * get() and create() in turn.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalInjectorsModule_ContributeAcceptTermsFragment$legal_release;

class StringReplaceProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    final AppComponent.ActivityComponent component;

    StringReplaceProvider(AppComponent.ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // First call: 0 + 15 = 15 is odd, so the else branch runs.
        int i2 = opaqueState + 15;
        opaqueSeed = i2 % 128;
        LegalInjectorsModule_ContributeAcceptTermsFragment$legal_release.AcceptTermsFragmentSubcomponent.Factory create;
        if (i2 % 2 == 0) {
            create = create();
            int i3 = 15 / 0;
        } else {
            create = create();
        }
        // create() ran with opaqueState 0 and set opaqueSeed to (0 + 105) % 128 = 105; here 105 +
        // 115 = 220, which becomes opaqueState 92.
        int i3 = opaqueSeed + 115;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public LegalInjectorsModule_ContributeAcceptTermsFragment$legal_release.AcceptTermsFragmentSubcomponent.Factory create() {
        int i = 2 % 2;
        AppComponent.AcceptTermsFragmentSubcomponentFactory factory = new AppComponent.AcceptTermsFragmentSubcomponentFactory(AppComponent.ActivityComponent.rootComponent(this.component), AppComponent.ActivityComponent.ownComponent(this.component));
        int i2 = opaqueState + 105;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
