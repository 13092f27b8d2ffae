/*
 * Provides a term-selection-sheet fragment subcomponent factory through the raw Provider
 * interface, so get() is typed Object. Every path through get() obtains the factory from
 * createTintList(). createTintList() builds it from the component references of the owning
 * manage-account subcomponent. No instance is retained, so each successful get() returns a newly
 * created factory tied to the same owner.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributeTermSelectionSheetFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdTintListProvider implements Provider {
    private static int state;
    private static int seed = 1;
    /**
     * Subcomponent fixed by the constructor. Its access$6600, parent and self references feed each
     * factory this class builds.
     */
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdTintListProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = state + 125;
        seed = i % 128;
        ManageAccountFragmentModule_ContributeTermSelectionSheetFragment$manage_account_digital_release.TermSelectionSheetFragmentSubcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createTintList();
        } else {
            factory = createTintList();
            int i2 = 83 / 0;
        }
        int i3 = seed + 57;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return factory;
        }
        int i4 = 17 / 0;
        return factory;
    }

    public ManageAccountFragmentModule_ContributeTermSelectionSheetFragment$manage_account_digital_release.TermSelectionSheetFragmentSubcomponent.Factory createTintList() {
        // Allocates a fresh factory each call. It passes owner's access$6600, getParentComponent
        // and getSelfComponent results, in that order, to the factory constructor.
        AppComponent.TermSelectionSheetFragmentSubcomponentFactory factory = new AppComponent.TermSelectionSheetFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = state + 13;
        seed = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return factory;
    }
}
