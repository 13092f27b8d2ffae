/*
 * Produces a WsSkipper by handing a CollectionSerializer and two dagger Lazy handles to
 * SelectAccountFragmentModule.Companion.provideWsSkipper. The result then passes through
 * Providers.wrap. get() calls createWsSkipper(), which fetches the serializer from its provider
 * and turns the Utf8Skipper and CommentSkipper providers into Lazy values via
 * ToEmptyObjectSerializer.valueOf. The static counters seq and phase are rewritten along the way,
 * and on some parities a null dereference throws out of get().
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectAccountFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class SkipWsFactory implements ObjectProvider {
    // Call counters; their parity picks the branches that deliberately throw.
    private static int seq;
    private static int phase = 1;

    private Provider<CollectionSerializer> serializerProvider;
    private Provider<Utf8Skipper> utf8SkipperProvider;
    private Provider<CommentSkipper> commentSkipperProvider;

    @Override
    public Object get() {
        int i2 = seq + 71;
        int i3 = i2 % 128;
        phase = i3;
        int i4 = i2 % 2;
        WsSkipper wsSkipper = createWsSkipper();
        int i5 = (seq + 73) % 128;
        phase = i5;
        // On a first call combine leaves seq at 64, so i5 is 9, which is odd, and the skipper is
        // returned.
        if (i5 % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return wsSkipper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return wsSkipper;
    }

    public WsSkipper createWsSkipper() {
        int i2 = (phase + 31) % 128;
        seq = i2;
        int i3 = i2 % 2;
        // Only the serializer is fetched here. The other two providers are passed on as Lazy
        // handles rather than resolved by this method.
        WsSkipper combine = combine(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.utf8SkipperProvider), ToEmptyObjectSerializer.valueOf(this.commentSkipperProvider));
        int i4 = (seq + 111) % 128;
        phase = i4;
        int i5 = i4 % 2;
        return combine;
    }

    public static WsSkipper combine(CollectionSerializer collectionSerializer, Lazy<Utf8Skipper> lazy, Lazy<CommentSkipper> lazy2) {
        int i2 = phase;
        int i3 = (i2 + 107) % 128;
        seq = i3;
        int i4 = i3 % 2;
        WsSkipper skipPropertyName = SelectAccountFragmentModule.Companion.provideWsSkipper(collectionSerializer, lazy, lazy2);
        // The caller receives the value returned by Providers.wrap, not the module's result
        // directly.
        WsSkipper wrapped = Providers.wrap(skipPropertyName);
        int i5 = seq + 29;
        phase = i5 % 128;
        int i6 = i5 % 2;
        return wrapped;
    }
}
