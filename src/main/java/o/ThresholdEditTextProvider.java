/*
 * Provides a tier-selection fragment subcomponent factory via the raw Provider interface, so get()
 * returns Object. get() obtains the factory solely from createText(). createText() creates it from
 * component references of the manage-account subcomponent given to the constructor. Each call
 * produces a new factory, and no instance is reused.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributesTierSelectionFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdEditTextProvider implements Provider {
    private static int seed = 1;
    private static int state;
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdEditTextProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    /**
     * Returns the factory built by createText() without keeping a copy, so callers get a fresh
     * object per call.
     */
    @Override
    public Object get() {
        int i = state + 15;
        seed = i % 128;
        ManageAccountFragmentModule_ContributesTierSelectionFragment$manage_account_digital_release.TierSelectionFragmentSubcomponent.Factory factory = createText();
        int i2 = seed + 59;
        state = i2 % 128;
        return factory;
    }

    public ManageAccountFragmentModule_ContributesTierSelectionFragment$manage_account_digital_release.TierSelectionFragmentSubcomponent.Factory createText() {
        // Wires the new factory with owner's access$6600, getParentComponent and getSelfComponent,
        // in that argument order.
        AppComponent.TierSelectionFragmentSubcomponentFactory factory = new AppComponent.TierSelectionFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = state + 85;
        seed = i % 128;
        if (i % 2 == 0) {
            int i2 = 86 / 0;
        }
        return factory;
    }
}
