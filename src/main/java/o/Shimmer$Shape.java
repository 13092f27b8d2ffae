/*
 * Dagger factory that supplies the androidx Fragment for the manage-account screen. get delegates
 * to getFragment, which takes a ManageAccountFragment from the provider and passes it to
 * newInstance. newInstance hands it to ManageAccountFragmentModule.Companion.provideFragment,
 * passes the result through ArrayType.checkNotNull and returns it typed as Fragment.
 */
package o;

import androidx.fragment.app.Fragment;

import com.calmevan.manage.account.digital.ManageAccountFragment;
import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;

import javax.inject.Provider;

public final class Shimmer$Shape implements dagger.internal.Factory {
    // Counters that steer the branch checks below.
    private static int counter;
    private static int seed = 1;
    private final Provider<ManageAccountFragment> provider;

    @Override
    public Object get() {
        int i = seed + 41;
        counter = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        Fragment fragment = null;
        if (!z) {
            fragment = getFragment();
        } else {
            fragment = getFragment();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = seed + 43;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 'Y' : '&') != '&') {
            int i3 = 32 / 0;
        }
        return fragment;
    }

    /**
     * Stores the provider; the ManageAccountFragment is requested only in getFragment, once per
     * call.
     */
    public Shimmer$Shape(Provider<ManageAccountFragment> provider) {
        this.provider = provider;
    }

    /**
     * Plays the role the sibling factories give to provide, and get returns its result as Object.
     */
    public Fragment getFragment() {
        int i = counter + 11;
        seed = i % 128;
        int i1 = i % 2;
        Fragment values = newInstance(this.provider.get());
        int i2 = seed + 49;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return values;
    }

    /**
     * Builds the factory without touching the provider.
     */
    public static Shimmer$Shape create(Provider<ManageAccountFragment> provider) {
        Shimmer$Shape proxy = new Shimmer$Shape(provider);
        int i = counter + 95;
        seed = i % 128;
        int i2 = i % 2;
        return proxy;
    }

    /**
     * Takes an already-built ManageAccountFragment, so the module method decides which Fragment is
     * exposed for it.
     */
    public static Fragment newInstance(ManageAccountFragment manageAccountFragment) {
        int i = seed + 63;
        counter = i % 128;
        int i1 = i % 2;
        Fragment fragment = ArrayType.checkNotNull(ManageAccountFragmentModule.Companion.provideFragment(manageAccountFragment));
        int i2 = counter + 9;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return fragment;
        }
        int i3 = 92 / 0;
        return fragment;
    }
}
