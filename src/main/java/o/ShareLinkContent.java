package o;

import javax.inject.Provider;

/**
 * Builds a ShareHashtag$Builder from a _withValueTypeSerializer supplied by an injected Provider,
 * as a Dagger Factory. get() calls createBuilder(), which takes one serializer from the provider
 * and hands it to the static create(_withValueTypeSerializer) that constructs the builder. The
 * other static create wraps a provider in a new factory, and the shared static state and counter
 * fields are rewritten on every call.
 */
public final class ShareLinkContent implements dagger.internal.Factory {
    // Obfuscation counters that steer the opaque branches below.
    private static int counter = 0;
    private static int state = 1;
    private final Provider<_withValueTypeSerializer> provider;

    @Override
    public Object get() {
        int i = counter + 121;
        state = i % 128;
        ShareHashtag$Builder builder;
        if (i % 2 == 0) {
            builder = createBuilder();
            ((Object) null).hashCode();
        } else {
            builder = createBuilder();
        }
        return builder;
    }

    public ShareLinkContent(Provider<_withValueTypeSerializer> provider) {
        this.provider = provider;
    }

    public ShareHashtag$Builder createBuilder() {
        boolean z;
        try {
            // Reached from get() on a first call, state is 121, so i is 218, counter becomes 90, i
            // is even, z is false and the path returning create2 runs.
            int i = state + 97;
            counter = i % 128;
            if (i % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ShareHashtag$Builder create = create(this.provider.get());
                ((Object) null).hashCode();
                return create;
            }
            ShareHashtag$Builder create2 = create(this.provider.get());
            int i3 = state + 113;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return create2;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ShareLinkContent create(Provider<_withValueTypeSerializer> provider) {
        ShareLinkContent shareLinkContent = new ShareLinkContent(provider);
        int i = state + 33;
        counter = i % 128;
        int i2 = i % 2;
        return shareLinkContent;
    }

    public static ShareHashtag$Builder create(_withValueTypeSerializer serializer) {
        ShareHashtag$Builder shareHashtag$Builder = new ShareHashtag$Builder(serializer);
        int i = state + 67;
        counter = i % 128;
        int i2 = i % 2;
        return shareHashtag$Builder;
    }
}
