package o;

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release;

/**
 * Returns from each get call a new membership-button subcomponent factory assembled from the
 * enclosing term-selection-sheet subcomponent. Its inputs are the root component, an activity
 * subcomponent obtained via dispatch and cast, the gating subcomponent and the parent itself. get
 * calls createMembershipButton, and both methods update shared private static counters. Only
 * stateA is ever written, so the checks see the same numbers on every call.
 */
class MembershipButtonProvider implements javax.inject.Provider {
    // Counters driving the opaque branch checks below.
    private static int stateA = 1;
    /**
     * Never assigned after initialisation, so it stays 0 and every counter computed from it below
     * is a fixed odd number.
     */
    private static int stateB;
    final AppComponent.TermSelectionSheetFragmentSubcomponentImpl parent;

    MembershipButtonProvider(final AppComponent.TermSelectionSheetFragmentSubcomponentImpl component) {
        this.parent = component;
    }

    @Override
    public Object get() {
        final int zero = 2 % 2;
        // counter is always 0 + 25 = 25, so stateA becomes 25.
        final int counter = MembershipButtonProvider.stateB + 25;
        MembershipButtonProvider.stateA = counter % 128;
        final int parity = counter % 2;
        final TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory membershipButton = this.createMembershipButton();
        final int nextCounter = MembershipButtonProvider.stateB + 9;
        MembershipButtonProvider.stateA = nextCounter % 128;
        // nextCounter is always 9, which is odd, so the throw is never reached and stateA ends at
        // 9.
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return membershipButton;
    }

    public TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory createMembershipButton() {
        final int zero = 2 % 2;
        final AppComponent.RootComponentImpl rootComponent = AppComponent.TermSelectionSheetFragmentSubcomponentImpl.rootComponent(this.parent);
        final AppComponent.ActivitySubcomponentImpl activitySubcomponent = (AppComponent.ActivitySubcomponentImpl)AppComponent.TermSelectionSheetFragmentSubcomponentImpl.dispatch(new Object[] { this.parent }, 649756271, -649756270, (int)System.currentTimeMillis());
        final AppComponent.GatingSubcomponentImpl gatingSubcomponent = AppComponent.TermSelectionSheetFragmentSubcomponentImpl.gatingSubcomponent(this.parent);
        final AppComponent.TermSelectionSheetFragmentSubcomponentImpl parent = this.parent;
        final AppComponent.MembershipButtonSubcomponentFactory factory = new AppComponent.MembershipButtonSubcomponentFactory(rootComponent, activitySubcomponent, gatingSubcomponent, AppComponent.TermSelectionSheetFragmentSubcomponentImpl.self(parent));
        final int counter = MembershipButtonProvider.stateB + 31;
        MembershipButtonProvider.stateA = counter % 128;
        // counter is always 31, which is odd, so this throw is skipped.
        if (counter % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
