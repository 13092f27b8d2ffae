package common

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient

/**
 * The app's GraphQL client (GraphQLModule provides it): an Apollo client that posts the operations
 * to the base URL over the authenticated OkHttp client, through the given interceptors. A request
 * that can't reach the server throws Apollo's network exception.
 */
class GraphQLClient(
    okHttpClient: OkHttpClient,
    urlProvider: BaseUrlProvider,
    interceptors: List<ApolloInterceptor>,
) {
    private val apolloClient: ApolloClient = ApolloClient.Builder()
        .serverUrl(urlProvider.baseUrl)
        .okHttpClient(okHttpClient)
        .interceptors(interceptors)
        .build()

    suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D> = apolloClient.query(query).execute()

    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloResponse<D> = apolloClient.mutation(mutation).execute()
}

/** The GraphQL server's URL, as GraphQLModule builds it from the environment's base URL. */
class BaseUrlProvider(val baseUrl: String)

/** Resolves a service's URL: the key (a path) after the base URL of the environment's settings. */
class UrlResolver @javax.inject.Inject constructor() {
    fun resolve(key: String, context: app.EnvironmentConfig): String = context.baseUrl() + key
}
