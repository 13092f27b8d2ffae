/*
 * Builds a MembershipButtonSubcomponent.Factory for get() from four values that
 * TermSelectionSheetComponentImpl exposes for the held component: rootComponentOf,
 * parentComponentOf, access$5300 and innerComponentOf. The factory is therefore tied to this
 * nested component rather than to the root alone, and get() hands back create()'s result
 * unchanged.
 */
package o;

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release;

import javax.inject.Provider;

class EmojiHelperProvider implements Provider {
    // Call counters that drive the parity branches below.
    private static int state = 1;
    private static int marker;
    /**
     * The nested component whose root, parent, access$5300 value and inner component feed each new
     * factory.
     */
    final AppComponent.TermSelectionSheetComponentImpl helper;

    EmojiHelperProvider(AppComponent.TermSelectionSheetComponentImpl helper) {
        this.helper = helper;
    }

    @Override
    public Object get() {
        // No statement in this class assigns marker, so it stays 0: i is 49 here, create() sets
        // state to 67, and the step after create() ends it at 59.
        int i = marker + 49;
        state = i % 128;
        int i2 = i % 2;
        TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory create = create();
        int i3 = marker + 59;
        state = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public TermSelectionSheetFragmentModule_ContributesMembershipButton$membership_platform_digital_gating_release.MembershipButtonSubcomponent.Factory create() {
        AppComponent.MembershipButtonFactory factory = new AppComponent.MembershipButtonFactory(AppComponent.TermSelectionSheetComponentImpl.rootComponentOf(this.helper), AppComponent.TermSelectionSheetComponentImpl.parentComponentOf(this.helper), AppComponent.TermSelectionSheetComponentImpl.access$5300(this.helper), AppComponent.TermSelectionSheetComponentImpl.innerComponentOf(this.helper));
        int i = marker + 67;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
