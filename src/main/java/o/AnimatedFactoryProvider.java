/*
 * Builds ActivityTrendsWidgetBatchUpdateWorker instances from a Context and WorkerParameters plus
 * four injected dependencies. An instance, made through the constructor or the static of, keeps
 * four Providers. get pulls one object from each in turn and passes them, with the context and
 * parameters, to the static create, which calls the worker's constructor. Every call also steps
 * two static counters, which are shared by all instances and all threads without synchronisation.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker;

import javax.inject.Provider;

public final class AnimatedFactoryProvider {
    // Counters stepped on each call; on some parities a call deliberately throws.
    private static int guardA;
    private static int guardB = 1;
    private final Provider<AnimatedBitmapProducer> bitmapProvider;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<WebpAnimationBackend> backendProvider;
    private final Provider<AnimatedImageFactoryImpl> implProvider;

    public AnimatedFactoryProvider(Provider<AnimatedBitmapProducer> bitmapProvider,
            Provider<ArraySerializer> serializerProvider, Provider<WebpAnimationBackend> backendProvider,
            Provider<AnimatedImageFactoryImpl> implProvider) {
        this.bitmapProvider = bitmapProvider;
        this.serializerProvider = serializerProvider;
        this.backendProvider = backendProvider;
        this.implProvider = implProvider;
    }

    /**
     * Each call asks every provider again, so whether a worker gets fresh or shared dependencies
     * depends wholly on how those Providers were built. They are read in the order bitmap,
     * serializer, backend, impl, which matters if any of them has side effects.
     */
    public ActivityTrendsWidgetBatchUpdateWorker get(Context context, WorkerParameters workerParameters) {
        // Adding and then taking the remainder by 128 keeps both counters within 0 to 127. With
        // guardB at its starting 1, the first call stores 18 in guardA.
        int next = guardB + 17;
        guardA = next % 128;
        int parity = next % 2;
        Provider<AnimatedBitmapProducer> provider = this.bitmapProvider;
        AnimatedBitmapProducer bitmapProducer = provider.get();
        ArraySerializer serializer = this.serializerProvider.get();
        ActivityTrendsWidgetBatchUpdateWorker worker = create(context, workerParameters, bitmapProducer,
                serializer, this.backendProvider.get(), this.implProvider.get());
        int next2 = guardA + 89;
        guardB = next2 % 128;
        int parity2 = next2 % 2;
        return worker;
    }

    public static AnimatedFactoryProvider of(Provider<AnimatedBitmapProducer> provider,
            Provider<ArraySerializer> provider2, Provider<WebpAnimationBackend> provider3,
            Provider<AnimatedImageFactoryImpl> provider4) {
        AnimatedFactoryProvider factoryProvider;
        int i = guardB + 75;
        guardA = i % 128;
        if (i % 2 != 0) {
            factoryProvider = new AnimatedFactoryProvider(provider, provider2, provider3, provider4);
            int quotient = 69 / 0;
        } else {
            factoryProvider = new AnimatedFactoryProvider(provider, provider2, provider3, provider4);
        }
        return factoryProvider;
    }

    /**
     * Usable without a provider instance when the caller already holds the four dependencies; it
     * only constructs and returns the worker.
     */
    public static ActivityTrendsWidgetBatchUpdateWorker create(Context context, WorkerParameters workerParameters,
            AnimatedBitmapProducer bitmapProducer, ArraySerializer serializer, WebpAnimationBackend webpBackend,
            AnimatedImageFactoryImpl implFactory) {
        ActivityTrendsWidgetBatchUpdateWorker worker = new ActivityTrendsWidgetBatchUpdateWorker(context,
                workerParameters, bitmapProducer, serializer, webpBackend, implFactory);
        int i = guardB + 69;
        guardA = i % 128;
        int parity = i % 2;
        return worker;
    }
}
