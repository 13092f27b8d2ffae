/*
 * Supplies ParsedMetadata for dependency injection. get delegates to the instance provide, which
 * resolves the serializer eagerly but wraps both dependency providers as Lazy values. The static
 * provide then passes all three to the companion of CollectionDetailFragmentModule and rejects a
 * null result through Preconditions.checkNotNull.
 */
package o;

import com.calmevan.collections.digital.dagger.CollectionDetailFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ParsedMetadataFactory implements Factory {
    private static int counter = 1;
    private static int index = 0;
    private Provider<SecondDependency> secondProvider;
    private Provider<MetadataSerializer> moduleProvider;
    private Provider<FirstDependency> firstProvider;

    @Override
    public Object get() {
        int i = counter + 87;
        index = i % 128;
        int i1 = i % 2;
        ParsedMetadata result = provide();
        int i2 = counter + 29;
        index = i2 % 128;
        if ((i2 % 2 != 0 ? 88 : 23) != 88) {
            return result;
        }
        ((Object) null).hashCode();
        return result;
    }

    public ParsedMetadata provide() {
        int i = counter + 87;
        index = i % 128;
        int i1 = i % 2;
        Provider<MetadataSerializer> provider = this.moduleProvider;
        // Only the serializer is fetched now; ProviderAdapter.toLazy turns the other two providers
        // into Lazy handles the module can resolve when it needs them.
        ParsedMetadata provide = provide(provider.get(), ProviderAdapter.toLazy(this.firstProvider), ProviderAdapter.toLazy(this.secondProvider));
        int i2 = index + 17;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return provide;
    }

    public static ParsedMetadata provide(MetadataSerializer serializer, Lazy<FirstDependency> firstLazy, Lazy<SecondDependency> secondLazy) {
        int i = index + 89;
        counter = i % 128;
        ParsedMetadata data;
        if ((i % 2 == 0 ? 76 : 50) != 76) {
            // checkNotNull makes a null from the module fail here instead of reaching the
            // injection site.
            data = Preconditions.checkNotNull(CollectionDetailFragmentModule.Companion.provideSerializer(serializer, firstLazy, secondLazy));
        } else {
            data = Preconditions.checkNotNull(CollectionDetailFragmentModule.Companion.provideSerializer(serializer, firstLazy, secondLazy));
            int length = ((Object[]) null).length;
        }
        return data;
    }
}
