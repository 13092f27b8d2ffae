/*
 * Dagger factory that returns a BrowseClassesNavigator built from the fragment its provider
 * supplies. get calls navigator, which fetches a fragment and passes it to the static
 * provideNavigator. provideNavigator asks the companion of BrowseClassesNavigatorFragmentModule
 * for the navigator. create is the static way to build the factory. Both static int fields are
 * shared by every instance and rewritten on each call with sums taken mod 128.
 */
package o;

import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment;
import dagger.internal.Factory;

public final class FirebaseInstallationsRegistrar implements Factory {
    /**
     * Shared with lastIndex across all instances and threads; each method adds a constant to one
     * field and stores the sum mod 128 in the other.
     */
    private static int counter = 1;
    private static int lastIndex;
    private final javax.inject.Provider<BrowseClassesNavigatorFragment> fragmentProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With counter at its initial 1, sum is 118, so lastIndex becomes 118.
        int sum = counter + 117;
        lastIndex = sum % 128;
        int sumParity = sum % 2;
        BrowseClassesNavigator navigator = navigator();
        int nextIndex = lastIndex + 33;
        counter = nextIndex % 128;
        if (nextIndex % 2 == 0) {
            int quotient = 27 / 0;
        }
        return navigator;
    }

    public FirebaseInstallationsRegistrar(javax.inject.Provider<BrowseClassesNavigatorFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public BrowseClassesNavigator navigator() {
        int zero = 2 % 2;
        int sum = lastIndex + 109;
        counter = sum % 128;
        int sumParity = sum % 2;
        // The provider is asked for a fragment on every call, and this factory keeps no navigator
        // between calls.
        BrowseClassesNavigator navigator = provideNavigator(fragmentProvider.get());
        int nextIndex = counter + 11;
        lastIndex = nextIndex % 128;
        int nextParity = nextIndex % 2;
        return navigator;
    }

    public static FirebaseInstallationsRegistrar create(javax.inject.Provider<BrowseClassesNavigatorFragment> fragmentProvider) {
        int zero = 2 % 2;
        FirebaseInstallationsRegistrar registrar = new FirebaseInstallationsRegistrar(fragmentProvider);
        int sum = counter + 33;
        lastIndex = sum % 128;
        int sumParity = sum % 2;
        return registrar;
    }

    /**
     * The module's navigator is passed through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static BrowseClassesNavigator provideNavigator(BrowseClassesNavigatorFragment fragment) {
        int zero = 2 % 2;
        int sum = counter + 65;
        lastIndex = sum % 128;
        int sumParity = sum % 2;
        BrowseClassesNavigator navigator = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.browse.classes.digital.dagger.BrowseClassesNavigatorFragmentModule.Companion.provideBrowseClassesNavigator(fragment));
        int nextIndex = counter + 59;
        lastIndex = nextIndex % 128;
        int nextParity = nextIndex % 2;
        return navigator;
    }
}
