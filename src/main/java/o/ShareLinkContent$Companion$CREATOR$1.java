package o;

import javax.inject.Provider;

/**
 * Builds a getMediaType around a SimpleModule taken from the injected Provider, as a Dagger
 * Factory. get() calls the instance create(), which pulls one SimpleModule from the provider per
 * call and passes it to the static create(SimpleModule) that does the construction. createInstance
 * wraps a provider in a new factory, and the static state and counter fields are shared and
 * updated on each call to choose a branch.
 */
public final class ShareLinkContent$Companion$CREATOR$1 implements dagger.internal.Factory {
    // Obfuscation counters that steer the opaque branches below.
    private static int state = 1;
    private static int counter;
    private final Provider<SimpleModule> provider;

    @Override
    public Object get() {
        int i = counter + 27;
        state = i % 128;
        getMediaType mediaType;
        if (i % 2 == 0) {
            mediaType = create();
            int length = ((Object[]) null).length;
        } else {
            mediaType = create();
        }
        return mediaType;
    }

    /**
     * Only stores the provider; it is queried lazily, once per create() call, not here.
     */
    public ShareLinkContent$Companion$CREATOR$1(Provider<SimpleModule> provider) {
        this.provider = provider;
    }

    public getMediaType create() {
        boolean z;
        try {
            // With state at its starting 1, i is 38, counter becomes 38, z stays false and the
            // plain return path runs.
            int i = state + 37;
            counter = i % 128;
            if (i % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                return create(this.provider.get());
            }
            getMediaType create = create(this.provider.get());
            try {
                ((Object) null).hashCode();
                return create;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static ShareLinkContent$Companion$CREATOR$1 createInstance(Provider<SimpleModule> provider) {
        ShareLinkContent$Companion$CREATOR$1 factory = new ShareLinkContent$Companion$CREATOR$1(provider);
        int i = state + 109;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    public static getMediaType create(SimpleModule simpleModule) {
        getMediaType mediaType = new getMediaType(simpleModule);
        int i = state + 89;
        counter = i % 128;
        if ((i % 2 != 0 ? 28 : ',') != ',') {
            try {
                int length = ((Object[]) null).length;
                return mediaType;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return mediaType;
        }
    }
}
