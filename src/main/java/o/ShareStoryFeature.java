/*
 * Builds a SystemBarsInsetsHandler from a FragmentActivity, a modifyCollectionLikeSerializer and
 * an enqueueUploadChunk, each taken from its own injected Provider, as a Dagger Factory. get()
 * calls createHandler(), which reads all three providers once per call and passes the values to
 * the static three-argument create() that does the construction. The static create taking
 * providers wraps them in a new factory, and the shared static state and counter fields are
 * rewritten on each call.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ShareStoryFeature implements dagger.internal.Factory {
    // Obfuscation counters that steer the opaque branches below.
    private static int state = 1;
    private static int counter;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<enqueueUploadChunk> chunkProvider;
    private final Provider<modifyCollectionLikeSerializer> serializerProvider;

    @Override
    public Object get() {
        int i = counter + 3;
        state = i % 128;
        SystemBarsInsetsHandler handler;
        if (i % 2 == 0) {
            handler = createHandler();
            int length = ((Object[]) null).length;
        } else {
            handler = createHandler();
        }
        int i1 = state + 33;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return handler;
    }

    /**
     * Parameters come in the order activity, serializer, chunk, which differs from the field
     * declaration order; the static create passes them in this same order.
     */
    public ShareStoryFeature(Provider<FragmentActivity> activityProvider, Provider<modifyCollectionLikeSerializer> serializerProvider, Provider<enqueueUploadChunk> chunkProvider) {
        try {
            this.activityProvider = activityProvider;
            try {
                this.serializerProvider = serializerProvider;
                this.chunkProvider = chunkProvider;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public SystemBarsInsetsHandler createHandler() {
        SystemBarsInsetsHandler systemBarsInsetsHandler;
        // Reached from get() on a first call, counter is still 0, so i is 125, state becomes 125
        // and the odd test takes the first branch.
        int i = (counter + 125) % 128;
        state = i;
        if (i % 2 != 0) {
            // Providers are read activity, then serializer, then chunk, matching the parameter
            // order of the handler's constructor.
            systemBarsInsetsHandler = create(this.activityProvider.get(), this.serializerProvider.get(), this.chunkProvider.get());
        } else {
            systemBarsInsetsHandler = create(this.activityProvider.get(), this.serializerProvider.get(), this.chunkProvider.get());
            Object obj = null;
            obj.hashCode();
        }
        return systemBarsInsetsHandler;
    }

    public static ShareStoryFeature create(Provider<FragmentActivity> activityProvider, Provider<modifyCollectionLikeSerializer> serializerProvider, Provider<enqueueUploadChunk> chunkProvider) {
        ShareStoryFeature shareStoryFeature = new ShareStoryFeature(activityProvider, serializerProvider, chunkProvider);
        int i = counter + 3;
        state = i % 128;
        int i2 = i % 2;
        return shareStoryFeature;
    }

    public static SystemBarsInsetsHandler create(FragmentActivity fragmentActivity, modifyCollectionLikeSerializer serializer, enqueueUploadChunk chunk) {
        SystemBarsInsetsHandler systemBarsInsetsHandler = new SystemBarsInsetsHandler(fragmentActivity, serializer, chunk);
        int i = counter + 83;
        state = i % 128;
        if ((i % 2 == 0 ? 18 : ')') != ')') {
            try {
                Object obj = null;
                obj.hashCode();
                return systemBarsInsetsHandler;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return systemBarsInsetsHandler;
        }
    }
}
