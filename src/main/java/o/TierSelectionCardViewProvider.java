/*
 * Supplies a new SearchHost.TierSelectionCardViewFactory through the raw javax.inject Provider
 * contract, typed as the module's Sequence.Channel. get() calls create() once and takes its result
 * from there. create() builds the factory from the values that
 * SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for the owner fixed at construction.
 * get() reads sequence again after create(), so the order of the counter writes across the two
 * methods matters.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributeTierSelectionCardView$membership_platform_digital_gating_release;

import javax.inject.Provider;

class TierSelectionCardViewProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    final SearchHost.AutoCompleteSearch owner;

    TierSelectionCardViewProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * A separate factory is built on each call. Returning it as Sequence.Channel compiles only
     * because the factory type is a subtype of it.
     */
    public MembershipGatingInjectorsModule_ContributeTierSelectionCardView$membership_platform_digital_gating_release.Sequence.Channel create() {
        SearchHost.TierSelectionCardViewFactory factory = new SearchHost.TierSelectionCardViewFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = sequence + 85;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    @Override
    public Object get() {
        // From lastSequence 1, get() stores 98 in sequence, create() wraps 98 + 85 = 183 to 55 in
        // lastSequence, and the closing step replaces that with 98 + 23 = 121.
        int i = lastSequence + 97;
        sequence = i % 128;
        MembershipGatingInjectorsModule_ContributeTierSelectionCardView$membership_platform_digital_gating_release.Sequence.Channel create;
        if (i % 2 != 0) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        // create() writes only lastSequence, so this still reads the sequence value set at the top
        // of get().
        int current = sequence;
        int i2 = current + 23;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            return create;
        }
        ((Object) null).hashCode();
        return create;
    }
}
