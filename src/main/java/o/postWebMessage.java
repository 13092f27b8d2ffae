/*
 * A Dagger factory that builds WebViewRendererClientBoundaryInterface objects from two injected
 * providers. get() goes through the instance create(), which pulls one value from each provider
 * and hands both to the static two-argument create that calls the constructor. The static create
 * that takes providers builds the factory itself. The two counters are static, so every factory
 * instance shares them, and each call steps them modulo 128.
 */
package o;

import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker;
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker;
import dagger.internal.Factory;

public final class postWebMessage implements Factory {
    /**
     * The factory keeps only the providers and asks them again on every create(), so it never
     * holds a built object itself.
     */
    private final javax.inject.Provider<ActivityTrendsWidgetWorker.ProtoBufTypeBuilder> builderProvider;
    private final javax.inject.Provider<ActivityTrendsWidgetBatchUpdateWorker.accessgetALLcp> lcpProvider;
    private static int sequence = 1;
    private static int nextSequence = 0;

    @Override
    public Object get() {
        int j = 2 % 2;
        // The counters stay within 0..127. For example, a sequence of 1 gives (1 + 35) % 128 = 36,
        // which is even, so the call skips the branch below.
        int i = (sequence + 35) % 128;
        nextSequence = i;
        // Odd counter values deliberately end in a NullPointerException
        if (i % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        WebViewRendererClientBoundaryInterface instance = create();
        int i3 = (sequence + 67) % 128;
        nextSequence = i3;
        int i4 = i3 % 2;
        return instance;
    }

    public postWebMessage(javax.inject.Provider<ActivityTrendsWidgetWorker.ProtoBufTypeBuilder> Builder,
            javax.inject.Provider<ActivityTrendsWidgetBatchUpdateWorker.accessgetALLcp> lcp) {
        this.builderProvider = Builder;
        this.lcpProvider = lcp;
    }

    public WebViewRendererClientBoundaryInterface create() {
        int j = 2 % 2;
        int i = (nextSequence + 19) % 128;
        sequence = i;
        int i2 = i % 2;
        // The providers are read in argument order: the builder provider first, then the lcp
        // provider.
        WebViewRendererClientBoundaryInterface instance = create(this.builderProvider.get(), this.lcpProvider.get());
        int i3 = (sequence + 29) % 128;
        nextSequence = i3;
        if (i3 % 2 != 0) {
            int i5 = 38 / 0;
        }
        return instance;
    }

    public static postWebMessage create(javax.inject.Provider<ActivityTrendsWidgetWorker.ProtoBufTypeBuilder> Builder,
            javax.inject.Provider<ActivityTrendsWidgetBatchUpdateWorker.accessgetALLcp> lcp) {
        int j = 2 % 2;
        postWebMessage postwebmessage = new postWebMessage(Builder, lcp);
        int i = (nextSequence + 81) % 128;
        sequence = i;
        int i2 = i % 2;
        return postwebmessage;
    }

    /**
     * This overload only calls the constructor, so a caller that already holds both dependencies
     * can use it without a factory instance.
     */
    public static WebViewRendererClientBoundaryInterface create(ActivityTrendsWidgetWorker.ProtoBufTypeBuilder Builder, ActivityTrendsWidgetBatchUpdateWorker.accessgetALLcp lcp) {
        int j = 2 % 2;
        WebViewRendererClientBoundaryInterface instance = new WebViewRendererClientBoundaryInterface(Builder, lcp);
        int i = (nextSequence + 99) % 128;
        sequence = i;
        int i2 = i % 2;
        return instance;
    }
}
