/*
 * Produces PropertyFromSourceBitmap objects, each built around a BitmapCache drawn from an
 * injected Provider. The InstanceFactory entry point get calls provideInstance, which fetches a
 * cache from the provider and passes it to the static createInstance. The static create builds the
 * factory itself from a provider.
 */
package o;

import javax.inject.Provider;

public final class PropertyFromSourceBitmapFactory implements InstanceFactory {
    /**
     * Queried on every provideInstance call rather than once, so whether instances share a cache
     * depends on what the provider returns.
     */
    private final Provider<BitmapCache> cacheProvider;
    private static int counter = 1;
    private static int counterSlot = 0;

    public PropertyFromSourceBitmapFactory(Provider<BitmapCache> cacheProvider2) {
        this.cacheProvider = cacheProvider2;
    }

    public PropertyFromSourceBitmap provideInstance() {
        int i = counterSlot + 31;
        counter = i % 128;
        PropertyFromSourceBitmap property = createInstance(this.cacheProvider.get());
        int i2 = counterSlot + 101;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return property;
    }

    public static PropertyFromSourceBitmapFactory create(Provider<BitmapCache> cacheProvider2) {
        PropertyFromSourceBitmapFactory propertyFromSourceBitmapFactory = new PropertyFromSourceBitmapFactory(cacheProvider2);
        int i = counter + 51;
        counterSlot = i % 128;
        if ((i % 2 != 0 ? '%' : '4') == '4') {
            return propertyFromSourceBitmapFactory;
        }
        int i2 = 51 / 0;
        return propertyFromSourceBitmapFactory;
    }

    /**
     * Usable without a factory when a cache is already at hand; each call constructs a new object.
     */
    public static PropertyFromSourceBitmap createInstance(BitmapCache cache) {
        PropertyFromSourceBitmap property = new PropertyFromSourceBitmap(cache);
        int i = counterSlot + 91;
        counter = i % 128;
        if ((i % 2 == 0 ? (char) 26 : 0) != 26) {
            return property;
        }
        Object obj = null;
        obj.hashCode();
        return property;
    }

    @Override
    public Object get() {
        int i = counter + 73;
        counterSlot = i % 128;
        PropertyFromSourceBitmap provideInstance = provideInstance();
        int i2 = counterSlot + 123;
        counter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return provideInstance;
        }
        Object[] array = null;
        int length = array.length;
        return provideInstance;
    }
}
