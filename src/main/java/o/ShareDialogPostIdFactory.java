/*
 * Supplies ShareDialogPostId values for Dagger: get calls providePostId, which takes a
 * PostIdSource from the injected provider and wraps it through postIdFrom. The static counter and
 * sequence fields are shared by every instance, and each of get, create, postIdFrom and
 * providePostId sets one of them, modulo 128, from the other.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareDialogPostIdFactory implements Factory {
    // Rolling counters; their parity picks the branches below.
    private static int counter = 1;
    private static int sequence = 0;
    private final Provider<PostIdSource> provider;

    public ShareDialogPostIdFactory(Provider<PostIdSource> provider) {
        this.provider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        boolean odd = true;
        try {
            // With sequence at 0, i is 87, counter becomes 87 and odd stays true, so get returns
            // providePostId() directly.
            int i = sequence + 87;
            counter = i % 128;
            if (i % 2 == 0) {
                odd = false;
            }
            if (!odd) {
                ShareDialogPostId providePostId = providePostId();
                int trap = 5 / 0;
                return providePostId;
            }
            return providePostId();
        } catch (Exception e) {
            throw e;
        }
    }

    public static ShareDialogPostIdFactory create(Provider<PostIdSource> provider) {
        ShareDialogPostIdFactory shareDialogPostIdFactory = new ShareDialogPostIdFactory(provider);
        // With counter at 1, sequence becomes 108.
        int i = counter + 107;
        sequence = i % 128;
        int parity = i % 2;
        return shareDialogPostIdFactory;
    }

    public static ShareDialogPostId postIdFrom(PostIdSource signedInUserTokenPublisher) {
        ShareDialogPostId shareDialogPostId = new ShareDialogPostId(signedInUserTokenPublisher);
        // With sequence at 108, i is 171 and counter becomes 43.
        int i = sequence + 63;
        counter = i % 128;
        if (i % 2 == 0) {
            int trap = 22 / 0;
            return shareDialogPostId;
        }
        return shareDialogPostId;
    }

    public ShareDialogPostId providePostId() {
        int i = counter + 1;
        sequence = i % 128;
        // The provider is queried once per call, and postIdFrom then rewrites counter.
        ShareDialogPostId postIdFrom = postIdFrom(this.provider.get());
        if (i % 2 != 0) {
            int trap = 6 / 0;
        }
        int next = counter + 27;
        sequence = next % 128;
        if (next % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return postIdFrom;
    }
}
