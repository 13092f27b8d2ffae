/*
 * Dagger factory that builds a TabsPresenter from the stored module and an adapter taken from
 * adapterProvider. get calls provideInstance, which calls proxyProvideTabs, and all three read and
 * rewrite the two shared static counters. Depending on their parity, a call can end in
 * NullPointerException or ArithmeticException instead of returning.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassTabsContainerModule;
import dagger.internal.Factory;

public final class TabsPresenterFactory implements Factory {
    // Counters updated on every call; some parities trigger a deliberate exception.
    private static int branchSeed = 1;
    private static int branchCounter = 0;
    private InClassTabsContainerModule module;
    private javax.inject.Provider<LegalContractDocumentAdapter> adapterProvider;

    @Override
    public Object get() {
        boolean z = false;
        int i = 2 % 2;
        // On the first call branchSeed is 1, so i3 is 42 and z stays false. provideInstance then
        // moves the counters through 22, 125, 87 and 162, which leaves branchCounter at 34; i5
        // below is therefore 39, odd, and the presenter is returned.
        int i2 = branchSeed;
        int i3 = i2 + 41;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            z = true;
        }
        TabsPresenter tabsPresenter = provideInstance();
        int i4 = branchCounter;
        int i5 = i4 + 5;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
        if (i6 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return z ? tabsPresenter : tabsPresenter;
    }

    public TabsPresenter provideInstance() {
        int i = 2 % 2;
        int i2 = branchSeed;
        int i3 = i2 + 21;
        branchCounter = i3 % 128;
        // With an odd i3 the presenter is still built, and then the null dereference throws
        // NullPointerException.
        if (i3 % 2 != 0) {
            proxyProvideTabs(this.module, this.adapterProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        TabsPresenter proxyProvideTabs = proxyProvideTabs(this.module, this.adapterProvider.get());
        int i4 = branchSeed;
        int i5 = i4 + 75;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return proxyProvideTabs;
    }

    /**
     * The module's provideTabs result is passed through Preconditions.checkNotNullFromProvides before it
     * is returned. Both arms of the final conditional return that same object.
     */
    public static TabsPresenter proxyProvideTabs(InClassTabsContainerModule inClassTabsContainerModule, LegalContractDocumentAdapter legalContractDocumentAdapter) {
        boolean z = true;
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = i2 + 103;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            z = false;
        }
        TabsPresenter tabsPresenter = dagger.internal.Preconditions.checkNotNullFromProvides(inClassTabsContainerModule.provideTabs(legalContractDocumentAdapter));
        int i4 = branchCounter;
        int i5 = i4 + 65;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
        // An even i5 divides by zero, which throws ArithmeticException before the return.
        if (i6 == 0) {
            int i7 = 80 / 0;
        }
        return z ? tabsPresenter : tabsPresenter;
    }
}
