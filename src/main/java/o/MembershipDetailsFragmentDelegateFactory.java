/*
 * Supplies MembershipDetailsFragmentDelegate objects: get calls provideDelegate, which passes a
 * MessageDependency from its provider, plus the adapter and details providers wrapped as
 * dagger.Lazy, to the static createDelegate. createDelegate obtains the delegate from
 * MembershipDetailsFragmentModule.Companion and runs it through
 * ProvisionChecks.checkNotNullProvided before returning it.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipDetailsFragmentModule;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentDelegate;

public final class MembershipDetailsFragmentDelegateFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int offset;
    private javax.inject.Provider<DetailsDependency> detailsProvider;
    private javax.inject.Provider<KotshiActivityTypeOptionJsonAdapter> adapterProvider;
    /**
     * Only messageProvider is read on each provideDelegate call; the other two reach the delegate
     * as dagger.Lazy wrappers built by LazyProviders.asLazy rather than as values.
     */
    private javax.inject.Provider<MessageDependency> messageProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // From offset 0 and sequence 1, a first get sets sequence to 77; provideDelegate then
        // overwrites it with 11, since offset is still 0, and createDelegate sets offset to 62.
        int i2 = offset + 77;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        MembershipDetailsFragmentDelegate it = provideDelegate();
        if (i3 == 0) {
            int i4 = 5 / 0;
        }
        return it;
    }

    public MembershipDetailsFragmentDelegate provideDelegate() {
        int i = 2 % 2;
        int i2 = offset + 11;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            createDelegate(this.messageProvider.get(), LazyProviders.asLazy(this.adapterProvider), LazyProviders.asLazy(this.detailsProvider));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        MembershipDetailsFragmentDelegate createDelegate2 = createDelegate(this.messageProvider.get(), LazyProviders.asLazy(this.adapterProvider), LazyProviders.asLazy(this.detailsProvider));
        int i3 = offset + 11;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createDelegate2;
    }

    public static MembershipDetailsFragmentDelegate createDelegate(MessageDependency message, dagger.Lazy<KotshiActivityTypeOptionJsonAdapter> adapterLazy, dagger.Lazy<DetailsDependency> detailsLazy) {
        int i = 2 % 2;
        int i2 = sequence + 51;
        offset = i2 % 128;
        int i3 = i2 % 2;
        // The module method makes the object; this factory only forwards the three arguments
        // unchanged and returns what the check returns.
        MembershipDetailsFragmentDelegate it = ProvisionChecks.checkNotNullProvided(MembershipDetailsFragmentModule.Companion.provideMembershipDetailsFragmentDelegate(message, adapterLazy, detailsLazy));
        int i4 = offset + 99;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return it;
    }
}
