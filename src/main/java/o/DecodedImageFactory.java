package o;

import android.content.Context;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

import javax.inject.Provider;

import o.ArrayType;
/**
 * Factory for DecodedImage. It holds eight dependency providers and resolves all of them on every
 * create call, so provider scoping decides what is shared between calls.
 */
public final class DecodedImageFactory implements dagger.internal.Factory {
    // Counters feeding the parity checks in the methods below.
    private static int state;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = state + 7;
        seed = i % 128;
        DecodedImage create = create();
        if (i % 2 == 0) {
            int i1 = 12 / 0;
        }
        return create;
    }

    /**
     * The constructor only stores the providers. No dependency is fetched until create runs.
     */
    public DecodedImageFactory(Provider<Context> provider, Provider<ResponseRange> provider2, Provider<ResultFlags> provider3, Provider<HttpSuccessChecker> provider4, Provider<HttpUrlConnectionNetworkFetcher> provider5, Provider<OreoDecoder> provider6, Provider<ProbeConsumer> provider7, Provider<QueueingPolicy> provider8) {
        this.context = provider;
        this.range = provider2;
        this.flags = provider3;
        this.success = provider4;
        this.fetcher = provider5;
        this.decoder = provider6;
        this.consumer = provider7;
        this.queueing = provider8;
    }

    public DecodedImage create() {
        int i = state + 79;
        seed = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right. The order of these get calls is therefore also
        // the order in which the eight dependencies are obtained, and it must match provideImage's
        // parameters.
        DecodedImage image = provideImage(this.context.get(), this.range.get(), this.flags.get(), this.success.get(), this.fetcher.get(), this.decoder.get(), this.consumer.get(), this.queueing.get());
        int i3 = state + 89;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return image;
    }

    /**
     * Static equivalent of the constructor. It takes the eight providers in the same order.
     */
    public static DecodedImageFactory newProvider(Provider<Context> provider, Provider<ResponseRange> provider2, Provider<ResultFlags> provider3, Provider<HttpSuccessChecker> provider4, Provider<HttpUrlConnectionNetworkFetcher> provider5, Provider<OreoDecoder> provider6, Provider<ProbeConsumer> provider7, Provider<QueueingPolicy> provider8) {
        DecodedImageFactory bitmapCounterProvider = new DecodedImageFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i = seed + 5;
        state = i % 128;
        if ((i % 2 != 0 ? '=' : 'S') != 'S') {
            int length = ((Object[]) null).length;
        }
        return bitmapCounterProvider;
    }

    /**
     * Forwards the resolved values unchanged to CompanionDeviceModule. The result passes through
     * ArrayType.values before it is returned.
     */
    public static DecodedImage provideImage(Context context, ResponseRange responseRange, ResultFlags resultFlags, HttpSuccessChecker httpSuccessChecker, HttpUrlConnectionNetworkFetcher networkFetcher, OreoDecoder imageDecoder, ProbeConsumer probeConsumer, QueueingPolicy queueingPolicy) {
        int i = state + 111;
        seed = i % 128;
        int i2 = i % 2;
        DecodedImage of = ArrayType.values(CompanionDeviceModule.Companion.provideDecodedImage(context, responseRange, resultFlags, httpSuccessChecker, networkFetcher, imageDecoder, probeConsumer, queueingPolicy));
        int i3 = seed + 95;
        state = i3 % 128;
        if ((i3 % 2 != 0) != true) {
            return of;
        }
        int length = ((Object[]) null).length;
        return of;
    }

    private final Provider<Context> context;
    private final Provider<ProbeConsumer> consumer;
    private final Provider<OreoDecoder> decoder;
    private final Provider<ResultFlags> flags;
    private final Provider<HttpUrlConnectionNetworkFetcher> fetcher;
    private final Provider<QueueingPolicy> queueing;
    private final Provider<ResponseRange> range;
    private final Provider<HttpSuccessChecker> success;
}
