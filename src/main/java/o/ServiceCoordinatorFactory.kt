/*
 * Dagger factory that builds a ServiceCoordinator from five injected dependencies. Each get call
 * reads every Provider once and passes the values to newInstance in constructor order. Any scoping
 * or sharing of dependencies is left to the providers. create wraps providers in a new factory,
 * while newInstance builds directly from ready values.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

public class ServiceCoordinatorFactory(
    private val mediaSourceProvider: Provider<MediaSource>,
    private val arraySerializerProvider: Provider<ArraySerializer>,
    private val finishCallbackProvider: Provider<FinishCallback>,
    private val urlResolverProvider: Provider<UrlResolver>,
    private val mediaTypeResolverProvider: Provider<MediaTypeResolver>,
) : Factory<ServiceCoordinator> {
    /**
     * Each call builds a new ServiceCoordinator, and whether its dependencies are shared depends
     * only on what the providers return.
     */
    public override fun `get`(): ServiceCoordinator = newInstance(mediaSourceProvider.`get`(), arraySerializerProvider.`get`(),
        finishCallbackProvider.`get`(), urlResolverProvider.`get`(), mediaTypeResolverProvider.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            mediaSourceProvider: Provider<MediaSource>,
            arraySerializerProvider: Provider<ArraySerializer>,
            finishCallbackProvider: Provider<FinishCallback>,
            urlResolverProvider: Provider<UrlResolver>,
            mediaTypeResolverProvider: Provider<MediaTypeResolver>,
        ): ServiceCoordinatorFactory = ServiceCoordinatorFactory(mediaSourceProvider, arraySerializerProvider,
            finishCallbackProvider, urlResolverProvider, mediaTypeResolverProvider)

        // The argument order matches the ServiceCoordinator constructor, and get relies on this
        // order.
        @JvmStatic
        public fun newInstance(
            media: MediaSource,
            `object`: ArraySerializer,
            file: FinishCallback,
            bundle: UrlResolver,
            imageDownloader: MediaTypeResolver,
        ): ServiceCoordinator = ServiceCoordinator(media, `object`, file, bundle, imageDownloader)
    }
}
