/*
 * Supplies a new subscription view subcomponent factory on each get call. createManager builds a
 * ForwardingMultiset.AttributionDialogManager from four values read off its
 * ForwardingMultiset.setTimestamp owner through that type's static accessors. get and
 * createManager update the shared static counters in turn.
 */
package o;

import com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule_ContributesSubscriptionView;

final class TimestampAttributionDialogProvider implements javax.inject.Provider {
    // Opaque branch counters.
    private static int seed = 1;
    private static int state;
    final ForwardingMultiset.setTimestamp owner;

    TimestampAttributionDialogProvider(ForwardingMultiset.setTimestamp owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // First call: state 0 gives i1 = 79 and seed = 79.
        int i1 = state + 79;
        seed = i1 % 128;
        int i2 = i1 % 2;
        SwitchMembershipFragmentModule_ContributesSubscriptionView.Subcomponent.Factory createManager = createManager();
        // Reads state as set by createManager. From state 88, i3 = 97 and seed ends at 97, which
        // is odd.
        int i3 = state + 9;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createManager;
    }

    public final SwitchMembershipFragmentModule_ContributesSubscriptionView.Subcomponent.Factory createManager() {
        int i = 2 % 2;
        ForwardingMultiset.AttributionDialogManager attributionDialogManager = new ForwardingMultiset.AttributionDialogManager(ForwardingMultiset.setTimestamp.findIgnoreUnknownProperties(this.owner), ForwardingMultiset.setTimestamp.BuiltInFictitiousFunctionClassFactory(this.owner), ForwardingMultiset.setTimestamp.accessgetALLcp(this.owner), ForwardingMultiset.setTimestamp.setIconSize(this.owner));
        // seed stays odd because it is only set to an even state plus 79 or 9, so i1 is even and
        // the check is skipped. From seed 79, state becomes 88.
        int i1 = seed + 9;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 5 / 0;
        }
        return attributionDialogManager;
    }
}
