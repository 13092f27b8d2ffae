/*
 * Injection factory that builds a new UploadChunk on each request. Its inputs are a
 * FragmentActivity, a ShareAction and a SerializerModifier, each drawn from its own provider.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class UploadChunkFactory implements ValueFactory {
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ShareAction> lambdaProvider;
    private final Provider<SerializerModifier> serializerProvider;

    public UploadChunkFactory(Provider<FragmentActivity> activityProvider, Provider<ShareAction> lambdaProvider, Provider<SerializerModifier> serializerProvider) {
        this.activityProvider = activityProvider;
        this.lambdaProvider = lambdaProvider;
        this.serializerProvider = serializerProvider;
    }

    /**
     * get() is the untyped ValueFactory entry point. It delegates to provide().
     */
    @Override
    public Object get() {
        return provide();
    }

    public UploadChunk provide() {
        // The three providers are queried on every call, in order: activity, then the ShareAction,
        // then the SerializerModifier. Nothing is cached.
        return create(this.activityProvider.get(), this.lambdaProvider.get(), this.serializerProvider.get());
    }

    public static UploadChunkFactory of(Provider<FragmentActivity> provider, Provider<ShareAction> provider2, Provider<SerializerModifier> provider3) {
        return new UploadChunkFactory(provider, provider2, provider3);
    }

    /**
     * Builds the object from ready instances, without providers. The arguments go to the
     * UploadChunk constructor in the order received.
     */
    public static UploadChunk create(FragmentActivity activity, ShareAction lambdaFactory, SerializerModifier navigationEventFactory) {
        return new UploadChunk(activity, lambdaFactory, navigationEventFactory);
    }
}
