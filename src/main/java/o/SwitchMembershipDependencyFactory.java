/*
 * Dagger factory that builds a SwitchMembershipFragment.Dependency. get hands off to the instance
 * size(), which pulls a Source<SourceData> from the held provider and passes it to the static
 * size. There, the ManageAccountFragmentModule companion creates the dependency, and
 * ProvisionChecks.checkProvided is applied before the result is returned. create is the static way
 * to wrap a provider in a new factory.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;

public final class SwitchMembershipDependencyFactory implements dagger.internal.Factory {
    private static int branchCounter = 1;
    /**
     * Supplies the Source<SourceData> that each built dependency wraps. It is read on every build,
     * not stored.
     */
    private final javax.inject.Provider<Source<SourceData>> provider;
    private static int lastBranch = 0;

    public SwitchMembershipDependencyFactory(javax.inject.Provider<Source<SourceData>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 121;
        lastBranch = i2 % 128;
        int i3 = i2 % 2;
        SwitchMembershipFragment.Dependency size2 = size();
        int i4 = branchCounter + 99;
        lastBranch = i4 % 128;
        int i5 = i4 % 2;
        return size2;
    }

    public SwitchMembershipFragment.Dependency size() {
        int i = 2 % 2;
        int i2 = branchCounter + 71;
        lastBranch = i2 % 128;
        if (i2 % 2 != 0) {
            size(this.provider.get());
            throw null;
        }
        // The provider is asked again on each call, so whether instances are shared depends on how
        // that provider was bound, not on this factory.
        SwitchMembershipFragment.Dependency result = size(this.provider.get());
        int i3 = branchCounter + 27;
        lastBranch = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Each call wraps the given provider in a new factory, so two factories built from one
     * provider stay independent.
     */
    public static SwitchMembershipDependencyFactory create(javax.inject.Provider<Source<SourceData>> provider) {
        int i = 2 % 2;
        SwitchMembershipDependencyFactory sizeProvider = new SwitchMembershipDependencyFactory(provider);
        int i2 = branchCounter + 45;
        lastBranch = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return sizeProvider;
    }

    /**
     * Static path that needs no factory instance. It keeps no cache, so each call returns whatever
     * the module method produces after the provision check.
     */
    public static SwitchMembershipFragment.Dependency size(final Source<SourceData> offset) {
        int i = 2 % 2;
        int i2 = branchCounter + 115;
        lastBranch = i2 % 128;
        int i3 = i2 % 2;
        SwitchMembershipFragment.Dependency dependency = ManageAccountFragmentModule.Companion.provideDependency(offset);
        if (i3 != 0) {
            SwitchMembershipFragment.Dependency checked = ProvisionChecks.checkProvided(dependency);
            Object obj = null;
            obj.hashCode();
            return checked;
        } else {
            return ProvisionChecks.checkProvided(dependency);
        }
    }
}
