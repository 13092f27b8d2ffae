/*
 * Assembles an ImageLoader on each get call. It takes a Loader straight from its provider and
 * wraps the builder and request-manager providers as lazies. It passes all three to
 * ClassMembershipViewModule.provideImageLoader and hands the result to provideWithGlide.
 */
package app

import com.calmevan.membership.gating.dagger.ClassMembershipViewModule
import dagger.Lazy
import javax.inject.Provider

class ImageLoaderFactory(
    private val builderProvider: Provider<ImageLoaderBuilder>,
    private val serializerProvider: Provider<Loader>,
    private val requestManagerProvider: Provider<RequestManager>
) : InstanceFactory<ImageLoader> {
    override fun get(): ImageLoader = create()

    fun create(): ImageLoader =
        build(
            serializerProvider.get(),
            LazyProviders.lazy(builderProvider),
            LazyProviders.lazy(requestManagerProvider)
        )

    companion object {
        // JvmStatic lets Java callers invoke build on the class itself.
        @JvmStatic
        fun build(
            serializer: Loader?,
            builder: Lazy<ImageLoaderBuilder?>?,
            requestManager: Lazy<RequestManager?>?
        ) = provideWithGlide(ClassMembershipViewModule.provideImageLoader(serializer, builder, requestManager))
    }
}
