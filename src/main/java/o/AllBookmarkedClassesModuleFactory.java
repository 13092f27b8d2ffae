/*
 * Supplies a ScopedInstance of BookmarkedClassesData for dependency injection. get delegates to
 * provide, which reads the fragment from fragmentProvider and passes it, together with the
 * unresolved dataProvider, to the static provideData. provideData forwards both to
 * AllBookmarkedClassesModule.Companion.provideData and passes the result through
 * ProvisionChecks.requireNonNull before returning it. Both provider fields must be set before get
 * or provide is called, because provide dereferences fragmentProvider and hands dataProvider on as
 * is.
 */
package o;

import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment;
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesModule;

public final class AllBookmarkedClassesModuleFactory implements dagger.internal.Factory {
    // Counters driving the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;
    private javax.inject.Provider<AllBookmarkedClassesFragment> fragmentProvider;

    private javax.inject.Provider<BookmarkedClassesData> dataProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchSeed + 25;
        branchState = step % 128;
        int parity = step % 2;
        ScopedInstance<BookmarkedClassesData> instance = provide();
        int nextStep = branchState + 81;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return instance;
    }

    public ScopedInstance<BookmarkedClassesData> provide() {
        int zero = 2 % 2;
        int step = branchSeed + 83;
        branchState = step % 128;
        int parity = step % 2;
        ScopedInstance<BookmarkedClassesData> instance = provideData(fragmentProvider.get(), dataProvider);
        int nextStep = branchSeed + 65;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Being static, this can be called without a factory instance. The provider is passed
     * unresolved, so the module decides when to call its get.
     */
    public static ScopedInstance<BookmarkedClassesData> provideData(AllBookmarkedClassesFragment fragment, javax.inject.Provider<BookmarkedClassesData> provider) {
        int zero = 2 % 2;
        int step = branchState + 123;
        branchSeed = step % 128;
        int parity = step % 2;
        ScopedInstance instance = AllBookmarkedClassesModule.Companion.provideData(fragment, provider);
        ScopedInstance checked;
        if (parity == 0) {
            checked = ProvisionChecks.requireNonNull(instance);
            int trap = 36 / 0;
        } else {
            checked = ProvisionChecks.requireNonNull(instance);
        }
        return checked;
    }
}
