/*
 * Supplies the quota sheet fragment's Dependencies object for dependency injection. get hands off
 * to provide, which resolves one ViewModelSource from the stored provider and passes it to
 * newInstance. newInstance asks MembershipGatingFragmentModule's companion to build the
 * Dependencies and passes the result through ProvisionChecks.requireProvided before returning it.
 * Two static counters are shared by all instances and by the static methods, and every call
 * rewrites at least one of them modulo 128.
 */
package app;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;

import javax.inject.Provider;

public final class QuotaSheetDependenciesFactory implements BindingFactory {
    // Counters stepped on every call; on some parities a call throws.
    private static int primaryCounter = 1;

    private static int secondaryCounter = 0;

    /**
     * Queried once per provide call; this factory keeps no copy of the returned source between
     * calls.
     */
    private final Provider<ViewModelSource<MembershipGatingFragmentViewModel>> viewModelSourceProvider;

    /**
     * Both branches build the Dependencies the same way, through the module companion and then
     * ProvisionChecks.requireProvided, so the result does not depend on the counter value. With
     * primaryCounter at 1, secondaryCounter becomes (1 + 43) % 128 = 44.
     */
    public static UsingClassQuotaSheetFragment.Dependencies newInstance(ViewModelSource<MembershipGatingFragmentViewModel> viewModelSource) {
        UsingClassQuotaSheetFragment.Dependencies dependencies;
        int i = (primaryCounter + 43) % 128;
        secondaryCounter = i;
        if ((i % 2 != 0 ? 'W' : '$') != '$') {
            dependencies = ProvisionChecks.requireProvided(MembershipGatingFragmentModule.Companion.provideQuotaSheetDependencies(viewModelSource));
            int length = ((Object[]) null).length;
        } else {
            dependencies = ProvisionChecks.requireProvided(MembershipGatingFragmentModule.Companion.provideQuotaSheetDependencies(viewModelSource));
        }
        return dependencies;
    }

    /**
     * The view model source is fetched from the provider before newInstance runs, so each call can
     * receive a different source if the provider hands out new ones.
     */
    public UsingClassQuotaSheetFragment.Dependencies provide() {
        int i = (secondaryCounter + 41) % 128;
        primaryCounter = i;
        int i2 = i % 2;
        UsingClassQuotaSheetFragment.Dependencies dependencies = newInstance(this.viewModelSourceProvider.get());
        int i3 = (secondaryCounter + 41) % 128;
        primaryCounter = i3;
        if (i3 % 2 != 0) {
            return dependencies;
        }
        int length = ((Object[]) null).length;
        return dependencies;
    }

    /**
     * Builds the factory without touching the provider, leaving resolution to provide.
     */
    public static QuotaSheetDependenciesFactory create(Provider<ViewModelSource<MembershipGatingFragmentViewModel>> provider) {
        QuotaSheetDependenciesFactory factory = new QuotaSheetDependenciesFactory(provider);
        int i = (primaryCounter + 53) % 128;
        secondaryCounter = i;
        if ((i % 2 != 0 ? '<' : 22) != '<') {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    @Override
    public Object get() {
        // From the initial primaryCounter of 1, this gives (1 + 1) % 128 = 2, so secondaryCounter
        // is 2.
        int i = (primaryCounter + 1) % 128;
        secondaryCounter = i;
        if ((i % 2 == 0 ? 'c' : '*') == 'c') {
            return provide();
        }
        UsingClassQuotaSheetFragment.Dependencies dependencies = provide();
        int length = ((Object[]) null).length;
        return dependencies;
    }

    /**
     * Stores the provider only; nothing is resolved at construction time.
     */
    public QuotaSheetDependenciesFactory(Provider<ViewModelSource<MembershipGatingFragmentViewModel>> provider) {
        this.viewModelSourceProvider = provider;
    }
}
