/*
 * Dagger factory that builds a getCurrentSegmentSize from five providers. The instance create,
 * which get calls, pulls one value from each provider and passes them to the static create, which
 * can also be called directly with ready values. The static of wraps the providers in a new
 * factory. Each method except the constructor also steps the shared static counters modulo 128.
 */
package o;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SegmentSizeProvider implements Factory {
    // Counters feeding the parity checks below.
    private static int sIndex = 1;
    private static int sNext = 0;
    private final Provider<CacheSource.INotificationSideChannel> cacheChannelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DownloadManager2> downloadManagerProvider;
    private final Provider<contentsAsString> stringProvider;
    private final Provider<VersionUtil> utilProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get or create runs.
     */
    public SegmentSizeProvider(Provider<Context> contextProvider, Provider<DownloadManager2> downloadManagerProvider, Provider<CacheSource.INotificationSideChannel> cacheChannelProvider, Provider<VersionUtil> utilProvider, Provider<contentsAsString> stringProvider) {
        this.contextProvider = contextProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.cacheChannelProvider = cacheChannelProvider;
        this.utilProvider = utilProvider;
        this.stringProvider = stringProvider;
    }

    public getCurrentSegmentSize create() {
        try {
            int i = sNext + 89;
            sIndex = i % 128;
            int i2 = i % 2;
            // The arguments follow the static create's parameter order (context, download manager,
            // cache channel, util, string), not the order in which the fields are declared. Each
            // call pulls fresh values from the providers.
            getCurrentSegmentSize create = create(this.contextProvider.get(), this.downloadManagerProvider.get(), this.cacheChannelProvider.get(), this.utilProvider.get(), this.stringProvider.get());
            int i3 = sIndex + 11;
            sNext = i3 % 128;
            int i4 = i3 % 2;
            return create;
        } catch (Exception e) {
            throw e;
        }
    }

    public static SegmentSizeProvider of(Provider<Context> contextProvider, Provider<DownloadManager2> downloadManagerProvider, Provider<CacheSource.INotificationSideChannel> cacheChannelProvider, Provider<VersionUtil> utilProvider, Provider<contentsAsString> stringProvider) {
        SegmentSizeProvider segmentSizeProvider = new SegmentSizeProvider(contextProvider, downloadManagerProvider, cacheChannelProvider, utilProvider, stringProvider);
        // With sIndex at its initial 1, i is 80 and sNext becomes 80, and the even result returns
        // the factory directly.
        int i = sIndex + 79;
        sNext = i % 128;
        if (!(i % 2 != 0)) {
            return segmentSizeProvider;
        }
        Object obj = null;
        obj.hashCode();
        return segmentSizeProvider;
    }

    /**
     * Untyped Factory entry point; it delegates to create, so callers going through the Provider
     * interface receive the object create builds.
     */
    @Override
    public Object get() {
        try {
            int i = sIndex + 51;
            sNext = i % 128;
            int i2 = i % 2;
            getCurrentSegmentSize create = create();
            int i3 = sIndex + 9;
            sNext = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return create;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return create;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes the five dependencies straight to the getCurrentSegmentSize constructor in the same
     * order. Any change to this parameter order must match that constructor and the instance
     * create call.
     */
    public static getCurrentSegmentSize create(Context context, DownloadManager2 downloadManager2, CacheSource.INotificationSideChannel cacheSideChannel, VersionUtil serializer, contentsAsString smartDownloadVideoResolver) {
        try {
            // A new instance is constructed on every call; nothing is cached between calls.
            getCurrentSegmentSize getcurrentsegmentsize = new getCurrentSegmentSize(context, downloadManager2, cacheSideChannel, serializer, smartDownloadVideoResolver);
            int i = sIndex + 105;
            sNext = i % 128;
            if (i % 2 != 0) {
                int i2 = 37 / 0;
            }
            return getcurrentsegmentsize;
        } catch (Exception e) {
            throw e;
        }
    }
}
