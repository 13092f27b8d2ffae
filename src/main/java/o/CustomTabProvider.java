/*
 * Dagger factory that produces an InstagramCustomTab. get() delegates to createTab(), which
 * resolves the serializer from its provider now and converts the referrer and settings providers
 * into Lazy handles, then passes all three to buildTab(). buildTab() asks the
 * FilterFragmentModule.cancelAll module object to create the tab and returns the result after
 * passing it through ArrayType.values. The static seed and counter fields are shared by every
 * instance and every call, and each method reassigns them mod 128.
 */
package o;

import com.calmevan.filters.digital.screen.FilterFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CustomTabProvider implements Factory {
    // Control-flow counters; an odd value on some paths deliberately throws.
    private static int seed;
    private static int counter = 1;
    private Provider<modifyCollectionSerializer> serializerProvider;
    private Provider<updateReferrer> referrerProvider;
    private Provider<InternalSettings> settingsProvider;

    @Override
    public Object get() {
        int n = counter + 73;
        seed = n % 128;
        InstagramCustomTab tab = this.createTab();
        if (n % 2 != 0) {
            int n2 = ((Object[]) null).length;
        }
        int n3 = counter + 93;
        seed = n3 % 128;
        if (n3 % 2 == 0) return tab;
        int n4 = ((Object[]) null).length;
        return tab;
    }

    public InstagramCustomTab createTab() {
        int n = counter + 103;
        seed = n % 128;
        // Only the serializer is fetched at this point; referrer and settings are handed on as
        // Lazy handles rather than resolved values.
        InstagramCustomTab instagramCustomTab = CustomTabProvider.buildTab(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.referrerProvider), ToEmptyObjectSerializer.valueOf(this.settingsProvider));
        if (n % 2 != 0) {
            int n2 = 26 / 0;
        }
        int n3 = seed + 17;
        counter = n3 % 128;
        int n4 = n3 % 2;
        return instagramCustomTab;
    }

    /**
     * Static form of the construction step, usable with already-resolved arguments and no factory
     * instance.
     */
    public static InstagramCustomTab buildTab(modifyCollectionSerializer modifyCollectionSerializer2, Lazy<updateReferrer> lazy, Lazy<InternalSettings> lazy2) {
        int n = counter + 33;
        seed = n % 128;
        int n2 = n % 2;
        FilterFragmentModule.cancelAll module = FilterFragmentModule.cancelAll;
        InstagramCustomTab created = module.cancel(modifyCollectionSerializer2, lazy, lazy2);
        // The caller receives what ArrayType.values returns, not the module's raw output.
        InstagramCustomTab tab = ArrayType.values(created);
        int n3 = counter + 91;
        seed = n3 % 128;
        if (n3 % 2 == 0) return tab;
        ((Object) null).hashCode();
        return tab;
    }
}
