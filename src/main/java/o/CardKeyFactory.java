/*
 * Dagger factory that produces a TermSelectionSheetFragment.accessgetALLcp by resolving its
 * provider and passing the result to
 * ManageAccountFragmentModule.accessgetALLcp.getCertificatePinner. get delegates to getItem, which
 * delegates to the static provideFrom, and create wraps a provider in a new factory. Every method
 * updates the two shared static counters, each time writing one from the other. In getItem and
 * provideFrom, the parity of the new value decides whether a throwing branch runs.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import dagger.internal.Factory;

public final class CardKeyFactory implements Factory {
    // Call counters; some branches throw depending on their parity.
    private static int counter;
    private static int sequence = 1;
    private final javax.inject.Provider<checkOffset<clearFriendChangedUsername>> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 103;
        counter = i1 % 128;
        int i2 = i1 % 2;
        TermSelectionSheetFragment.accessgetALLcp item = getItem();
        int i3 = sequence + 105;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return item;
    }

    public CardKeyFactory(javax.inject.Provider<checkOffset<clearFriendChangedUsername>> provider) {
        this.provider = provider;
    }

    public TermSelectionSheetFragment.accessgetALLcp getItem() {
        int i = 2 % 2;
        // Starting from counter 0 and sequence 1, a first get() leaves counter at 104. So i1 here
        // is 143, which is odd, and sequence becomes 15.
        int i1 = counter + 39;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            provideFrom(this.provider.get());
            throw null;
        }
        TermSelectionSheetFragment.accessgetALLcp item = provideFrom(this.provider.get());
        int i2 = sequence + 93;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 78 / 0;
        }
        return item;
    }

    public static CardKeyFactory create(javax.inject.Provider<checkOffset<clearFriendChangedUsername>> provider) {
        int i = 2 % 2;
        CardKeyFactory cardKeyFactory = new CardKeyFactory(provider);
        int i1 = counter + 111;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return cardKeyFactory;
    }

    public static TermSelectionSheetFragment.accessgetALLcp provideFrom(checkOffset<clearFriendChangedUsername> dependency) {
        int i = 2 % 2;
        int i1 = counter + 69;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        TermSelectionSheetFragment.accessgetALLcp result = dagger.internal.Preconditions.checkNotNullFromProvides(ManageAccountFragmentModule.accessgetALLcp.getCertificatePinner(dependency));
        int i3 = sequence + 43;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
}
