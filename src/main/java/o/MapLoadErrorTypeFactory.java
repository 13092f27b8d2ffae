/*
 * Turns one injected Provider of MapLoadErrorTypeDependency into a new MapLoadErrorType per
 * request. get calls getInstance, which resolves the provider and passes the result to the static
 * newInstance, while create is the static way to build the factory.
 */
package o;

import javax.inject.Provider;

public final class MapLoadErrorTypeFactory implements InstanceFactory {
    private final Provider<MapLoadErrorTypeDependency> provider;

    // Opaque-predicate counters.
    private static int indexFlag = 0;
    private static int cacheIndex = 1;

    @Override
    public Object get() {

        int temp = 2 % 2;
        // With cacheIndex at its initial 1, i is 38, which is even, so z is false and get returns
        // through the second getInstance call.
        int cacheVal = cacheIndex;
        int i = cacheVal + 37;
        indexFlag = i % 128;
        boolean z = i % 2 != 0;

        if (z) {
            Object instance = getInstance();
            throw null;
        }

        Object instance2 = getInstance();
        return instance2;
    }

    public MapLoadErrorTypeFactory(Provider<MapLoadErrorTypeDependency> provider) {
        this.provider = provider;
    }

    public MapLoadErrorType getInstance() {

        int temp = 2 % 2;
        // Continuing that first get, indexFlag is 38 and cacheVal is 43, which is odd, so the else
        // branch builds the instance; newInstance then sets indexFlag to 20, making temp2 99,
        // which is odd, so the instance is returned.
        int cacheVal = indexFlag + 5;
        cacheIndex = cacheVal % 128;

        MapLoadErrorType mapLoadErrorType;

        if ((cacheVal % 2) == 0) {
            mapLoadErrorType = newInstance(this.provider.get());
            throw null;
        } else {
            mapLoadErrorType = newInstance(this.provider.get());
        }

        int temp2 = indexFlag + 79;
        cacheIndex = temp2 % 128;
        if ((temp2 % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mapLoadErrorType;
    }

    public static MapLoadErrorTypeFactory create(Provider<MapLoadErrorTypeDependency> provider) {

        int temp = 2 % 2;
        MapLoadErrorTypeFactory mapLoadErrorTypeFactory = new MapLoadErrorTypeFactory(provider);
        int temp2 = indexFlag + 79;
        cacheIndex = temp2 % 128;
        if ((temp2 % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mapLoadErrorTypeFactory;
    }

    public static MapLoadErrorType newInstance(MapLoadErrorTypeDependency dependency) {

        int temp = 2 % 2;
        MapLoadErrorType mapLoadErrorType = new MapLoadErrorType(dependency);
        int temp2 = cacheIndex + 105;
        indexFlag = temp2 % 128;
        int invokeResultInt = temp2 % 2;
        return mapLoadErrorType;
    }
}
