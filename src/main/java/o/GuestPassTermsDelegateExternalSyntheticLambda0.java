/*
 * Holds a map from keys to providers and returns that provider map itself from get(), without
 * calling any provider. Instances are made only through the nested Builder, which collects entries
 * and hands them to MapFactoryBase.
 */
package o;

import java.util.Map;

public final class GuestPassTermsDelegateExternalSyntheticLambda0<K, V> extends MapFactoryBase implements dagger.Lazy {
    @Override
    public Object get() {
        return getProviderMap();
    }

    /**
     * The int is passed to the MapFactoryBase builder as its size argument.
     */
    public static <K, V> Builder<K, V> builder(int i) {
        return new Builder<>(i);
    }

    private GuestPassTermsDelegateExternalSyntheticLambda0(Map<K, javax.inject.Provider<V>> map) {
        super(map);
    }

    public Map<K, javax.inject.Provider<V>> getProviderMap() {
        return contributingMap();
    }

    public static final class Builder<K, V> extends MapFactoryBase.MapBuilder<K, V, javax.inject.Provider<V>> {
        @Override
        public MapFactoryBase.MapBuilder putEntry(Object obj, javax.inject.Provider provider) {
            return put((K) obj, provider);
        }

        private Builder(int i) {
            super(i);
        }

        /**
         * Returns this builder so that several put calls can be chained before build().
         */
        public Builder<K, V> put(K k, javax.inject.Provider<V> provider) {
            super.putEntry(k, provider);
            return this;
        }

        public GuestPassTermsDelegateExternalSyntheticLambda0<K, V> build() {
            // Takes the contributions collected so far, so any entry added after this call is not
            // part of the built factory.
            return new GuestPassTermsDelegateExternalSyntheticLambda0<>(this.contributions);
        }
    }
}
