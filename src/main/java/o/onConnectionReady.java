/*
 * Dagger factory for SystemParameters, which MoreFragmentModule builds from a MoreFragment, an
 * isWritable and an isTwoBytes. get runs the instance createParameters, which resolves all three
 * providers and forwards the values to the static createParameters. create only wraps the
 * constructor. The static method is the single place where the module is called and its result
 * checked.
 */
package o;

import com.calmevan.more.digital.MoreFragment;
import com.calmevan.more.digital.dagger.MoreFragmentModule;
import dagger.internal.Factory;

public final class onConnectionReady implements Factory {
    // Counters driving the inserted branch checks
    private static int state = 1;
    private static int seed;
    private final javax.inject.Provider<MoreFragment> fragmentProvider;
    /**
     * Holds the isTwoBytes provider, filled from the constructor's third argument despite its
     * name.
     */
    private final javax.inject.Provider<isTwoBytes> offlineEventNotifierProvider;
    /**
     * Holds the isWritable provider, filled from the constructor's second argument.
     */
    private final javax.inject.Provider<isWritable> provider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = seed + 57;
        state = i2 % 128;
        int i3 = i2 % 2;
        SystemParameters createParameters = createParameters();
        int i4 = seed + 103;
        state = i4 % 128;
        int i5 = i4 % 2;
        return createParameters;
    }

    public onConnectionReady(javax.inject.Provider<MoreFragment> fragmentProvider, javax.inject.Provider<isWritable> writableProvider, javax.inject.Provider<isTwoBytes> twoBytesProvider) {
        // Parameter and field names differ. The field provider takes writableProvider, and
        // offlineEventNotifierProvider takes twoBytesProvider, so match by type when changing this
        // wiring.
        this.fragmentProvider = fragmentProvider;
        this.provider = writableProvider;
        this.offlineEventNotifierProvider = twoBytesProvider;
    }

    public final SystemParameters createParameters() {
        int i = 2 % 2;
        int i2 = state + 57;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            createParameters(this.fragmentProvider.get(), this.provider.get(), this.offlineEventNotifierProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The three providers are resolved left to right on each call, fragment first, and their
        // results go straight into the module with nothing cached.
        return createParameters(this.fragmentProvider.get(), this.provider.get(), this.offlineEventNotifierProvider.get());
    }

    public static onConnectionReady create(javax.inject.Provider<MoreFragment> fragmentProvider, javax.inject.Provider<isWritable> writableProvider, javax.inject.Provider<isTwoBytes> twoBytesProvider) {
        int i = 2 % 2;
        onConnectionReady ready = new onConnectionReady(fragmentProvider, writableProvider, twoBytesProvider);
        int i2 = state + 117;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return ready;
    }

    public static SystemParameters createParameters(MoreFragment moreFragment, isWritable writable, isTwoBytes twoBytes) {
        int i = 2 % 2;
        int i2 = state + 119;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // this method never returns null.
        SystemParameters parameters = dagger.internal.Preconditions.checkNotNullFromProvides(MoreFragmentModule.ProtoBufTypeBuilder.ProtoBufTypeBuilder(moreFragment, writable, twoBytes));
        if (i3 != 0) {
            throw null;
        }
        return parameters;
    }
}
