/*
 * Builds a service registry with three singleton registrations: the codec's JSON helper and two
 * Retrofit interfaces built from one shared builder. Each registration repeats the same steps. It
 * defines the service, derives its key from the type and the current channel, wraps it in a
 * singleton factory, registers it, and queues it for eager creation when the registry asks for
 * that.
 */
@file:JvmName("ServiceModule")

package app

import com.calmevan.network.http.serialization.JsonHelper
import okhttp3.Interceptor
import retrofit2.Retrofit

/**
 * Builds a registry with singleton entries for [JsonHelper], [ServiceApi] and [ApiService].
 */
fun create(serviceConfig: ServiceConfig, otherInterceptors: List<Interceptor>): ServiceRegistry {
    // Created once and captured by both Retrofit creation lambdas below, so the interceptors are
    // shared.
    val builder: Retrofit.Builder = RetrofitCodec.createBuilder(otherInterceptors)
    val registry: ServiceRegistry = ServiceRegistryFactory.create { registry ->
        val jsonDefinition = RetrofitServiceMethod(
            ChannelHolder.channel(),
            JsonHelper::class,
            null,
            { _, _ -> RetrofitCodec.jsonHelper() },
            InstanceKind.Singleton,
            emptyList()
        )
        val jsonKey = ServiceKeys.indexKey(jsonDefinition.serviceType, null, ChannelHolder.channel())
        val jsonFactory = SingletonFactory(jsonDefinition)
        registry.register(jsonKey, jsonFactory)
        // A factory joins the eager list only when the registry's default says so.
        if (registry.eagerByDefault) {
            registry.eagerFactories.add(jsonFactory)
        }
        Pair(registry, jsonFactory)

        // Each lambda sets its own base URL on the shared builder before building, so the two
        // interfaces get different hosts.
        val serviceApiDefinition = RetrofitServiceMethod(
            ChannelHolder.channel(),
            ServiceApi::class,
            null,
            { _, _ -> builder.baseUrl(serviceConfig.baseUrl).build().create(ServiceApi::class.java) },
            InstanceKind.Singleton,
            emptyList()
        )
        val serviceApiKey = ServiceKeys.indexKey(serviceApiDefinition.serviceType, null, ChannelHolder.channel())
        val serviceApiFactory = SingletonFactory(serviceApiDefinition)
        registry.register(serviceApiKey, serviceApiFactory)
        if (registry.eagerByDefault) {
            registry.eagerFactories.add(serviceApiFactory)
        }
        Pair(registry, serviceApiFactory)

        val apiServiceDefinition = RetrofitServiceMethod(
            ChannelHolder.channel(),
            ApiService::class,
            null,
            { _, _ -> builder.baseUrl(serviceConfig.apiUrl).build().create(ApiService::class.java) },
            InstanceKind.Singleton,
            emptyList()
        )
        val apiServiceKey = ServiceKeys.indexKey(apiServiceDefinition.serviceType, null, ChannelHolder.channel())
        val apiServiceFactory = SingletonFactory(apiServiceDefinition)
        registry.register(apiServiceKey, apiServiceFactory)
        if (registry.eagerByDefault) {
            registry.eagerFactories.add(apiServiceFactory)
        }
        Pair(registry, apiServiceFactory)
    }
    return registry
}
