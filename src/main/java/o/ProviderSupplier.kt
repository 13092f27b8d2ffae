/*
 * Supplies a request provider for search-user results, built from the loader and its default
 * config, with the loader's callback and result dispatchers wrapped as executors.
 */
package o

import com.raltabex.dto.SearchUser
import kotlinx.coroutines.asExecutor

/**
 * Builds the [RequestProvider] for [SearchUser] results of the loader.
 */
internal class ProviderSupplier(
    private val loader: UserListLoader
) : Function0<RequestProvider<SearchUser>> {
    override fun invoke(): RequestProvider<SearchUser> = createProvider()

    /**
     * Each call builds a new provider; nothing is cached between calls.
     */
    fun createProvider(): RequestProvider<SearchUser> =
        RequestProvider.Builder<SearchUser>(loader, UserListLoader.defaultConfig())
            .callbackExecutor(loader.executor().callbackDispatcher().asExecutor())
            .resultExecutor(loader.executor().resultDispatcher().asExecutor())
            .build()
}
