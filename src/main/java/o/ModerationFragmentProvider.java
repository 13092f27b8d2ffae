/*
 * Supplies ContentModerationModalFragment objects wrapped in ModerationFragmentWrapper. get()
 * returns the result of provide(), which takes a fragment from the injected javax.inject.Provider
 * and passes it to the static wrap(). create() builds a supplier around such a provider. Each
 * method except the constructor rewrites one or both static counters, which all instances share
 * and which the modulo keeps within 0 to 127.
 */
package o;

import com.calmevan.moderation.ContentModerationModalFragment;

public final class ModerationFragmentProvider implements ObjectSupplier {
    private static int counter = 1;
    private static int savedCounter = 0;
    private final javax.inject.Provider<ContentModerationModalFragment> provider;

    @Override
    public Object get() {
        int i0 = 2 % 2;
        // On a first call savedCounter is 0, so i is 59 and odd, and get() goes on to return the
        // wrapper from provide().
        int i = savedCounter + 59;
        counter = i % 128;
        if (i % 2 == 0) {
            provide();
            throw null;
        }
        ModerationFragmentWrapper provide = provide();
        int i3 = counter + 87;
        savedCounter = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }

    public ModerationFragmentProvider(javax.inject.Provider<ContentModerationModalFragment> provider) {
        this.provider = provider;
    }

    public ModerationFragmentWrapper provide() {
        int i0 = 2 % 2;
        int i = savedCounter + 31;
        counter = i % 128;
        if (i % 2 == 0) {
            wrap(this.provider.get());
            throw null;
        }
        return wrap(this.provider.get());
    }

    public static ModerationFragmentProvider create(javax.inject.Provider<ContentModerationModalFragment> provider) {
        int i0 = 2 % 2;
        ModerationFragmentProvider moderationFragmentProvider = new ModerationFragmentProvider(provider);
        int i = savedCounter + 95;
        counter = i % 128;
        int i2 = i % 2;
        return moderationFragmentProvider;
    }

    public static ModerationFragmentWrapper wrap(ContentModerationModalFragment contentModerationModalFragment) {
        int i0 = 2 % 2;
        ModerationFragmentWrapper wrapper = new ModerationFragmentWrapper(contentModerationModalFragment);
        int i = counter + 37;
        savedCounter = i % 128;
        int i2 = i % 2;
        return wrapper;
    }
}
