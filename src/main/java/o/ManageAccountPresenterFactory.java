/*
 * Supplies a ManageAccountPresenter by taking a ManageAccountFragment from its provider and
 * passing it to ManageAccountFragmentModule.Companion.provideManageAccountPresenter. get()
 * delegates to createPresenter(), which resolves the fragment provider on each call and hands the
 * fragment to the static providePresenter. create() is the static way to build an instance. The
 * two counters are static, so all instances and the static methods share them.
 */
package o;

import com.calmevan.manage.account.digital.ManageAccountFragment;
import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;

public final class ManageAccountPresenterFactory implements dagger.internal.Factory {
    // Counters updated on every call; their parity selects the branch taken.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Resolved anew in each createPresenter() call, so each presenter is built for whatever
     * fragment the provider returns at that moment.
     */
    private final javax.inject.Provider<ManageAccountFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterA + 31;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        ManageAccountPresenter createPresenter = createPresenter();
        int i3 = counterB + 9;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return createPresenter;
    }

    /**
     * Only stores the provider without calling it; create() builds instances through this same
     * constructor.
     */
    public ManageAccountPresenterFactory(javax.inject.Provider<ManageAccountFragment> provider) {
        this.fragmentProvider = provider;
    }

    public ManageAccountPresenter createPresenter() {
        int i = 2 % 2;
        int i1 = counterA + 39;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            providePresenter(this.fragmentProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ManageAccountPresenter presenter = providePresenter(this.fragmentProvider.get());
        int i2 = counterA + 101;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    public static ManageAccountPresenterFactory create(javax.inject.Provider<ManageAccountFragment> provider) {
        int i = 2 % 2;
        ManageAccountPresenterFactory manageAccountPresenterFactory = new ManageAccountPresenterFactory(provider);
        int i1 = counterA + 49;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return manageAccountPresenterFactory;
    }

    public static ManageAccountPresenter providePresenter(ManageAccountFragment manageAccountFragment) {
        int i = 2 % 2;
        int i1 = counterA + 41;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // The presenter comes from the module's companion object and passes through
        // ProvidedValues.checkProvided before it is returned, so callers only see the checked
        // value.
        ManageAccountPresenter presenter = ProvidedValues.checkProvided(ManageAccountFragmentModule.Companion.provideManageAccountPresenter(manageAccountFragment));
        int i3 = counterA + 95;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return presenter;
    }
}
