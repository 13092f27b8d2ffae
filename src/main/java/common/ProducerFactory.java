/*
 * Supplies a BrowseProducer of BrowseItem built by BrowseWorkoutsFragmentModule from an injected
 * fragment. get calls the instance createProducer, which resolves the fragment provider once per
 * call but passes the item provider along unresolved, so the module decides when items are
 * fetched. The static createProducer passes the module's result through Checks.checkProvided
 * before returning it.
 */
package common;

import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment;
import com.calmevan.browse.classes.digital.dagger.BrowseWorkoutsFragmentModule;

import javax.inject.Provider;
import o.Checks;

public final class ProducerFactory implements ObjectFactory {
    // Counters stepped on every call; some parities make a call throw
    private static int counter = 1;
    private static int nextIndex = 0;
    private Provider<BrowseWorkoutsFragment> fragmentProvider;
    private Provider<BrowseItem> flushProvider;

    @Override // common.ObjectFactory
    public Object get() {
        // On a first call counter is 1, so i is 8, nextIndex becomes 8 and the even branch returns
        // createProducer directly.
        int i = counter + 7;
        nextIndex = i % 128;
        if (!(i % 2 != 0)) {
            return createProducer();
        }
        createProducer();
        int i2 = 8 / 0;
        return createProducer();
    }

    public BrowseProducer<BrowseItem> createProducer() {
        int i = counter + 83;
        nextIndex = i % 128;
        int i2 = i % 2;
        // Only the fragment is resolved here, while flushProvider is handed over as the Provider
        // itself.
        BrowseProducer<BrowseItem> createProducer = createProducer(this.fragmentProvider.get(), this.flushProvider);
        // This reads counter as the static createProducer rewrote it. On a first call that is 107,
        // so i3 is 172, which is even, and the method returns.
        int i3 = counter + 65;
        nextIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return createProducer;
        }
        int length = ((Object[]) null).length;
        return createProducer;
    }

    public static BrowseProducer<BrowseItem> createProducer(BrowseWorkoutsFragment browseWorkoutsFragment, Provider<BrowseItem> provider) {
        int i = counter + 125;
        nextIndex = i % 128;
        // On a first call counter is still 1 here, so i is 126, the ternary gives '[' and the
        // second branch runs.
        if ((i % 2 != 0 ? '2' : '[') != '[') {
            BrowseProducer<BrowseItem> values = Checks.checkProvided(BrowseWorkoutsFragmentModule.Companion.provideProducer(browseWorkoutsFragment, provider));
            int i2 = 14 / 0;
            try {
                int i3 = nextIndex + 109;
                counter = i3 % 128;
                int i4 = i3 % 2;
                return values;
            } catch (Exception e) {
                throw e;
            }
        } else {
            BrowseProducer<BrowseItem> values2 = Checks.checkProvided(BrowseWorkoutsFragmentModule.Companion.provideProducer(browseWorkoutsFragment, provider));
            try {
                int i5 = nextIndex + 109;
                counter = i5 % 128;
                int i6 = i5 % 2;
                return values2;
            } catch (Exception e2) {
                throw e2;
            }
        }
    }
}
