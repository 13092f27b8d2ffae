/*
 * Dagger factory that produces a ThrottlingProducer for AttributionIdentifiers$Companion. get
 * calls createProducer, which resolves the fragment provider. It passes the fragment, together
 * with the attribution provider still unresolved, to the static createProducer. That method asks
 * FeaturedFragmentModule.values to build the result and passes it through ArrayType.values.
 * Because the provider itself is handed on, the module decides when, and how often, an
 * AttributionIdentifiers$Companion is obtained. The class-wide counters sIndex and sSlot stay in
 * 0..127.
 */
package o;

import com.calmevan.featured.digital.FeaturedFragment;
import com.calmevan.featured.digital.dagger.FeaturedFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CustomTabUtils implements Factory {
    // Counters driving the branch predicates; some branches throw on purpose.
    private static int sIndex = 1;
    private static int sSlot = 0;
    private final Provider<FeaturedFragment> fragmentProvider;
    private final Provider<AttributionIdentifiers$Companion> attributionProvider;

    public CustomTabUtils(Provider<FeaturedFragment> provider, Provider<AttributionIdentifiers$Companion> provider2) {
        fragmentProvider = provider;
        attributionProvider = provider2;
    }

    /**
     * Both branches build the producer the same way; the branch depends on whether sSlot is odd,
     * read before sIndex is rewritten.
     */
    public ThrottlingProducer<AttributionIdentifiers$Companion> createProducer() {
        int i = sSlot;
        sIndex = (i + 47) % 128;
        if (i % 2 != 0) {
            ThrottlingProducer<AttributionIdentifiers$Companion> producer = createProducer(fragmentProvider.get(), attributionProvider);
            Object[] objArr = null;
            int length = objArr.length;
            return producer;
        }
        return createProducer(fragmentProvider.get(), attributionProvider);
    }

    /**
     * Only stores the providers; the fragment is not resolved until get is called.
     */
    public static CustomTabUtils create(Provider<FeaturedFragment> provider, Provider<AttributionIdentifiers$Companion> provider2) {
        CustomTabUtils customTabUtils;
        int i = sSlot;
        sIndex = (i + 29) % 128;
        if (i % 2 == 0) {
            customTabUtils = new CustomTabUtils(provider, provider2);
        } else {
            customTabUtils = new CustomTabUtils(provider, provider2);
            Object obj = null;
            obj.hashCode();
        }
        return customTabUtils;
    }

    /**
     * With sSlot at 0, i is 19, which is odd, so the else branch builds the producer; the
     * attribution provider is passed on without calling get.
     */
    public static ThrottlingProducer<AttributionIdentifiers$Companion> createProducer(FeaturedFragment featuredFragment, Provider<AttributionIdentifiers$Companion> provider) {
        int i = sSlot + 19;
        sIndex = i % 128;
        ThrottlingProducer<AttributionIdentifiers$Companion> producer;
        if (i % 2 == 0) {
            producer = ArrayType.values(FeaturedFragmentModule.values.INotificationSideChannel(featuredFragment, provider));
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            producer = ArrayType.values(FeaturedFragmentModule.values.INotificationSideChannel(featuredFragment, provider));
        }
        int i1 = sSlot + 117;
        sIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 81 / 0;
        }
        return producer;
    }

    /**
     * With sIndex at its starting value 1, the first call sets sSlot to (1 + 43) % 128 = 44.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        int i = sIndex + 43;
        sSlot = i % 128;
        ThrottlingProducer<AttributionIdentifiers$Companion> producer = createProducer();
        int i2 = sSlot + 107;
        sIndex = i2 % 128;
        return producer;
    }
}
