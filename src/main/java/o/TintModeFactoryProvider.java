/*
 * Provides a membership-button subcomponent factory through the raw Provider interface, so get()
 * returns Object. Its owner is a term-selection-sheet subcomponent, one level deeper than the
 * manage-account providers. The factory therefore receives four component references: root,
 * grandparent, parent and self. get() takes its result from createFactory(), which builds a new
 * factory on every call.
 */
package o;

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release;

import javax.inject.Provider;

class TintModeFactoryProvider implements Provider {
    private static int state;
    private static int seed = 1;
    /**
     * Term-selection-sheet subcomponent whose four component references are passed into each
     * factory built here.
     */
    final AppComponent.TermSelectionSheetFragmentSubcomponentImpl owner;

    TintModeFactoryProvider(AppComponent.TermSelectionSheetFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = seed + 27;
        state = i % 128;
        if (i % 2 == 0) {
            return createFactory();
        }
        TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory factory = createFactory();
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }

    public TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory createFactory() {
        // Passes the root, grandparent, parent and self components of owner in that order.
        // Swapping any two would bind the factory to the wrong level of the component chain.
        AppComponent.MembershipButtonSubcomponentFactory factory = new AppComponent.MembershipButtonSubcomponentFactory(AppComponent.TermSelectionSheetFragmentSubcomponentImpl.getRootComponent(this.owner), AppComponent.TermSelectionSheetFragmentSubcomponentImpl.getGrandparentComponent(this.owner), AppComponent.TermSelectionSheetFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.TermSelectionSheetFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = state + 47;
        seed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }
}
