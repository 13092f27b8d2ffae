/*
 * Dagger factory that produces SimpleKeyDeserializers from an AppModule and an addPhotos value.
 * get() calls createDeserializers(), which resolves the photos provider and passes the module and
 * the resolved value to the static newDeserializers(). newDeserializers() calls the module's
 * cancel method and returns what ArrayType.values makes of that result. The static create() wraps
 * the constructor. Every method advances the shared static seed and counter fields mod 128.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KeyDeserializersProvider implements Factory {
    // Control-flow counters; an odd value on some paths deliberately throws.
    private static int seed;
    private static int counter = 1;
    /**
     * The module is held as a direct instance, not behind a Provider, so the same object serves
     * every get() call.
     */
    private final AppModule module;
    private final Provider<addPhotos> photosProvider;

    public KeyDeserializersProvider(AppModule appModule, Provider<addPhotos> provider) {
        this.module = appModule;
        this.photosProvider = provider;
    }

    @Override
    public Object get() {
        int n = counter + 75;
        seed = n % 128;
        SimpleKeyDeserializers deserializers = this.createDeserializers();
        if (n % 2 != 0) {
            int n2 = ((Object[]) null).length;
        }
        int n3 = seed + 115;
        counter = n3 % 128;
        if (n3 % 2 != 0) return deserializers;
        int n4 = ((Object[]) null).length;
        return deserializers;
    }

    public SimpleKeyDeserializers createDeserializers() {
        int n = counter + 21;
        seed = n % 128;
        // Only the photos value comes from a provider; it is resolved again on each call.
        SimpleKeyDeserializers simpleKeyDeserializers = KeyDeserializersProvider.newDeserializers(this.module, this.photosProvider.get());
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        int n2 = seed + 67;
        counter = n2 % 128;
        int n3 = n2 % 2;
        return simpleKeyDeserializers;
    }

    public static KeyDeserializersProvider create(AppModule appModule, Provider<addPhotos> provider) {
        KeyDeserializersProvider keyDeserializersProvider = new KeyDeserializersProvider(appModule, provider);
        int n = counter + 125;
        seed = n % 128;
        int n2 = n % 2;
        return keyDeserializersProvider;
    }

    public static SimpleKeyDeserializers newDeserializers(AppModule appModule, addPhotos addPhotos2) {
        int n = seed + 29;
        counter = n % 128;
        // The module does the actual construction, and ArrayType.values is applied to its output
        // before it is returned.
        SimpleKeyDeserializers simpleKeyDeserializers = ArrayType.values(appModule.cancel(addPhotos2));
        if (n % 2 == 0) {
            int n2 = 7 / 0;
        }
        int n3 = counter + 69;
        seed = n3 % 128;
        int n4 = n3 % 2;
        return simpleKeyDeserializers;
    }
}
