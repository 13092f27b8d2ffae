/*
 * Supplies a Getter built by UiKitDigitalModule.Companion.provideGetter from three injected
 * providers and checked by ArrayType.checkProvided. The SerializerModifier is fetched at once,
 * while the AnnotationMapSource and BundleDefaults providers are wrapped as dagger Lazy values.
 * Each call also updates two static counters.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class GetterProvider implements InjectionFactory {
    // Counters changed on every call; some parities deliberately fail.
    private static int counter = 0;
    private static int slot = 1;
    private Provider<SerializerModifier> serializerProvider;
    private Provider<AnnotationMapSource> lazyProvider;
    private Provider<BundleDefaults> defaultsProvider;

    @Override // o.InjectionFactory
    public Object get() {
        int i = counter + 27;
        // Every counter update is taken modulo 128, so both counters stay within 0 to 127.
        slot = i % 128;
        Getter createGetter = createGetter();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = slot + 19;
        counter = i2 % 128;
        return createGetter;
    }

    public Getter createGetter() {
        int i = slot + 17;
        counter = i % 128;
        // Only the serializer is resolved here; the Lazy wrappers defer resolving the other two
        // until the module uses them.
        Getter createGetter = newGetter(this.serializerProvider.get(), ToEmptyObjectSerializer.lazy(this.lazyProvider), ToEmptyObjectSerializer.lazy(this.defaultsProvider));
        int i2 = slot + 67;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return createGetter;
        }
        int i3 = 20 / 0;
        return createGetter;
    }

    public static Getter newGetter(SerializerModifier serializerModifier, Lazy<AnnotationMapSource> lazy, Lazy<BundleDefaults> lazy2) {
        int i = slot + 85;
        counter = i % 128;
        Getter getter = ArrayType.checkProvided(UiKitDigitalModule.Companion.provideGetter(serializerModifier, lazy, lazy2));
        if (i % 2 != 0) {
            int i2 = 85 / 0;
        }
        int i3 = counter + 53;
        slot = i3 % 128;
        if (i3 % 2 != 0) {
            return getter;
        }
        int i4 = 55 / 0;
        return getter;
    }
}
