/*
 * Dagger factory that produces an expand value from a KotshiPolarisTagJsonAdapter supplied by an
 * injected provider. get hands off to createInstance, which pulls an adapter from the provider and
 * passes it to the static create, where FilterInjectorModule's findIgnoreUnknownProperties
 * companion builds the result. The static counters slotA and slotB are shared by all instances and
 * rewritten as the methods run.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;
import dagger.internal.Factory;

public final class AdapterExpandProvider implements Factory {
    private static int slotA;
    private static int slotB = 1;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = slotA + 5;
        slotB = i2 % 128;
        if (i2 % 2 == 0) {
            createInstance();
            throw null;
        }
        return createInstance();
    }

    public AdapterExpandProvider(javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider) {
        adapterProvider = provider;
    }

    public expand createInstance() {
        int i = 2 % 2;
        int i2 = slotB + 47;
        slotA = i2 % 128;
        expand result;
        if (i2 % 2 != 0) {
            result = create(adapterProvider.get());
            int i3 = 43 / 0;
        } else {
            result = create(adapterProvider.get());
        }
        return result;
    }

    public static AdapterExpandProvider of(javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider) {
        int i = 2 % 2;
        AdapterExpandProvider adapterExpandProvider = new AdapterExpandProvider(provider);
        int i2 = slotA + 123;
        slotB = i2 % 128;
        if (i2 % 2 != 0) {
            return adapterExpandProvider;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static expand create(KotshiPolarisTagJsonAdapter jsonAdapter) {
        try {
            int i = 2 % 2;
            int i2 = slotA + 1;
            slotB = i2 % 128;
            int i3 = i2 % 2;
            FilterInjectorModule.findIgnoreUnknownProperties companion = FilterInjectorModule.findIgnoreUnknownProperties;
            // The companion's identity hash, read through reflection on System.identityHashCode,
            // is passed as the last argument alongside the companion and the adapter.
            int intValue = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, companion)).intValue();
            // checkNotNullFromProvides throws if the builder returns null, so create never hands
            // back null.
            expand expand = dagger.internal.Preconditions.checkNotNullFromProvides((expand) ((FilterInjectorModule.findIgnoreUnknownProperties) null).ProtoBufTypeBuilder(new Object[]{companion, jsonAdapter}, 537243718, -537243718, intValue));
            int i4 = slotA + 53;
            slotB = i4 % 128;
            int i5 = i4 % 2;
            return expand;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged, checked or not; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
