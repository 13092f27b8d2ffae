/*
 * Dagger factory for a TierSelectionDelegate. get calls the instance create, which takes one
 * TierSerializer from its provider and wraps the tracker and index providers with Lazies.of. It
 * hands all three to the static create, which calls
 * TierSelectionFragmentModule.Companion.provideDelegate and passes the result through
 * Checks.checkNotNull.
 */
package o;

import com.calmevan.membership.gating.dagger.TierSelectionFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class IncludedFactory implements dagger.internal.Factory {
    // Branch counters stepped on every call; the parity of a step picks the path taken.
    private static int counter;
    private static int rotation = 1;
    private Provider<TierTracker> trackerProvider;
    private Provider<TierIndex> indexProvider;
    private Provider<TierSerializer> serializerProvider;

    @Override
    public Object get() {
        int next = counter + 31;
        rotation = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        if (odd != 0) {
            return create();
        }
        TierSelectionDelegate included = create();
        int trap = 27 / 0;
        return included;
    }

    public TierSelectionDelegate create() {
        int next = rotation + 31;
        counter = next % 128;
        int parity = next % 2;
        // The serializer is fetched now, while the tracker and index providers are passed on
        // wrapped as Lazy values through Lazies.of.
        TierSelectionDelegate create = create(this.serializerProvider.get(), Lazies.of(this.trackerProvider), Lazies.of(this.indexProvider));
        int after = rotation + 69;
        counter = after % 128;
        if (after % 2 == 0) {
            return create;
        }
        ((Object) null).hashCode();
        return create;
    }

    public static TierSelectionDelegate create(TierSerializer serializer, Lazy<TierTracker> lazy, Lazy<TierIndex> lazy2) {
        // With rotation at 1, next is 88, so counter becomes 88 and the even branch is taken.
        int next = rotation + 87;
        counter = next % 128;
        TierSelectionDelegate included;
        if (next % 2 == 0) {
            included = Checks.checkNotNull(TierSelectionFragmentModule.Companion.provideDelegate(serializer, lazy, lazy2));
        } else {
            included = Checks.checkNotNull(TierSelectionFragmentModule.Companion.provideDelegate(serializer, lazy, lazy2));
            int trap = 73 / 0;
        }
        int after = rotation + 5;
        counter = after % 128;
        int parity = after % 2;
        return included;
    }
}
