package o

import com.calmevan.callisto.dagger.AppModule
import com.calmevan.callisto.utils.PlatformTypeProvider
import javax.inject.Provider

/**
 * The AppModule is held directly, so every get() uses the same module. Only the
 * PlatformTypeProvider is fetched per call.
 */
class CollectionSerializerProvider(
    private val module: AppModule,
    private val platformTypeProviderProvider: Provider<PlatformTypeProvider>
) : ObjectProvider {
    companion object {
        @kotlin.jvm.JvmStatic
        fun create(
            appModule: AppModule,
            platformTypeProviderProvider: Provider<PlatformTypeProvider>
        ): CollectionSerializerProvider {
            return CollectionSerializerProvider(
                appModule,
                platformTypeProviderProvider
            )
        }


        @kotlin.jvm.JvmStatic
        fun newInstance(
            appModule: AppModule,
            platformTypeProvider: PlatformTypeProvider
        ): CollectionLikeSerializer {
            // Callers get a non-null CollectionLikeSerializer, although the class name says
            // serializer provider.
            return ProvisionChecks.checkNotNull(
                appModule.provideCollectionLikeSerializer(
                    platformTypeProvider
                )
            )
        }
    }

    override fun get(): CollectionLikeSerializer {
        return newInstance(module, platformTypeProviderProvider.get())
    }
}
