/*
 * Builds MembershipDetailsFragment dependencies from an item source taken from an injected
 * provider. Construction is delegated to ManageAccountFragmentModule, and the result is passed
 * through ProvisionChecks. get and createDetails share that path, while create and instance are
 * the static entry points.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.settings.details.MembershipDetailsFragment;

public final class MembershipDetailsFactory implements ObjectFactory {
    private final javax.inject.Provider<ItemSource<SourceItem>> provider;

    public MembershipDetailsFactory(javax.inject.Provider<ItemSource<SourceItem>> provider) {
        this.provider = provider;
    }

    @Override // o.ObjectFactory
    public Object get() {
        return createDetails();
    }

    public MembershipDetailsFragment.Dependencies createDetails() {
        // The provider is queried on every call, so each result is built from whatever source the
        // provider returns at that moment.
        return instance(this.provider.get());
    }

    public static MembershipDetailsFactory create(javax.inject.Provider<ItemSource<SourceItem>> provider) {
        return new MembershipDetailsFactory(provider);
    }

    public static MembershipDetailsFragment.Dependencies instance(ItemSource<SourceItem> source) {
        return ProvisionChecks.checkProvided(ManageAccountFragmentModule.Companion.provideMembershipDetailsDependencies(source));
    }
}
