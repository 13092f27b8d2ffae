/*
 * Dagger factory that builds a BufferMemoryChunk from five javax.inject.Provider instances. The
 * constructor, or the static create, only stores the providers. get delegates to buildChunk, which
 * reads one value from each provider in field order and passes them to the static newChunk, which
 * calls the BufferMemoryChunk constructor. Each get therefore yields a new BufferMemoryChunk. The
 * static counter and savedCounter are shared by all instances.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class BucketsBitmapPool implements dagger.internal.Factory {
    /**
     * Static counters shared by all instances. Each update is (counter + odd constant) % 128, so
     * both stay between 0 and 127; for example, savedCounter 0 in get gives counter = 41.
     */
    private static int counter = 1;
    private static int savedCounter;
    private final Provider<SimpleModule> module;
    private final Provider<ActivityLauncher> session;
    private final Provider<getAppGroupPrivacy> privacy;
    private final Provider<FragmentActivity> activity;
    private final Provider<asArraySerializer> serializer;

    /**
     * Returns buildChunk's result typed as Object, as the raw Factory interface declares; the
     * surrounding lines only touch the static counters.
     */
    @Override
    public Object get() {
        int i = savedCounter + 41;
        counter = i % 128;
        int i2 = i % 2;
        BufferMemoryChunk buildChunk = buildChunk();
        int i3 = savedCounter + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return buildChunk;
    }

    public BucketsBitmapPool(Provider<SimpleModule> provider, Provider<ActivityLauncher> provider2, Provider<getAppGroupPrivacy> provider3, Provider<FragmentActivity> provider4, Provider<asArraySerializer> provider5) {
        this.module = provider;
        this.session = provider2;
        this.privacy = provider3;
        this.activity = provider4;
        this.serializer = provider5;
    }

    public BufferMemoryChunk buildChunk() {
        int i = savedCounter + 31;
        counter = i % 128;
        int i2 = i % 2;
        // Arguments are evaluated left to right, so providers are called once each, in field
        // order; if any get throws, no chunk is built.
        BufferMemoryChunk newChunk = newChunk(this.module.get(), this.session.get(), this.privacy.get(), this.activity.get(), this.serializer.get());
        int i3 = counter + 35;
        savedCounter = i3 % 128;
        int i4 = i3 % 2;
        return newChunk;
    }

    /**
     * Builds the factory around the five providers without calling any of them; they are read
     * later, in buildChunk.
     */
    public static BucketsBitmapPool create(Provider<SimpleModule> provider, Provider<ActivityLauncher> provider2, Provider<getAppGroupPrivacy> provider3, Provider<FragmentActivity> provider4, Provider<asArraySerializer> provider5) {
        BucketsBitmapPool bucketsBitmapPool = new BucketsBitmapPool(provider, provider2, provider3, provider4, provider5);
        int i = savedCounter + 53;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return bucketsBitmapPool;
        }
        try {
            int length = ((Object[]) null).length;
            return bucketsBitmapPool;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Can be called directly with ready values instead of providers; the arguments go to the
     * BufferMemoryChunk constructor in the order received.
     */
    public static BufferMemoryChunk newChunk(SimpleModule simpleModule, ActivityLauncher userSession, getAppGroupPrivacy privacy, FragmentActivity fragmentActivity, asArraySerializer serializer) {
        BufferMemoryChunk bufferMemoryChunk = new BufferMemoryChunk(simpleModule, userSession, privacy, fragmentActivity, serializer);
        int i = savedCounter + 23;
        counter = i % 128;
        int i2 = i % 2;
        return bufferMemoryChunk;
    }
}
