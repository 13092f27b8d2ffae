/*
 * Supplies ContentTypeResolver instances built from a Context that is fetched from the injected
 * provider on each request. Instance and static entry points all advance two static counters,
 * index and lastIndex, which every instance shares. Their parity picks the branch taken in get and
 * createResolver, so an outcome depends on the order of earlier calls.
 */
package app;

import android.content.Context;

import javax.inject.Provider;

public final class ContentTypeResolverFactory implements ObjectProvider {
    /**
     * Static and shared by every instance; starts at 1, while lastIndex starts at 0.
     */
    private static int index = 1;
    private static int lastIndex;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        // From the starting values, index 1 gives i = 4, so lastIndex becomes 4 and the even
        // branch returns a new resolver.
        int i = index + 3;
        lastIndex = i % 128;
        boolean even = false;
        if (i % 2 == 0) {
            even = true;
        }
        if (even) {
            return createResolver();
        }
        createResolver();
        throw null;
    }

    public ContentTypeResolverFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public ContentTypeResolver createResolver() {
        int i = lastIndex + 113;
        index = i % 128;
        int i1 = i % 2;
        ContentTypeResolver createResolver = createResolver(this.contextProvider.get());
        int i2 = lastIndex + 113;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return createResolver;
        }
        throw null;
    }

    public static ContentTypeResolverFactory create(Provider<Context> provider) {
        ContentTypeResolverFactory contentTypeResolverFactory = new ContentTypeResolverFactory(provider);
        int i = index + 89;
        lastIndex = i % 128;
        int i2 = i % 2;
        return contentTypeResolverFactory;
    }

    public static ContentTypeResolver createResolver(Context context) {
        ContentTypeResolver contentTypeResolver = new ContentTypeResolver(context);
        int i = index + 35;
        lastIndex = i % 128;
        int i2 = i % 2;
        return contentTypeResolver;
    }
}
