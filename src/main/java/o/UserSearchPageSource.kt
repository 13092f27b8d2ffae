package o

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider
import dagger.internal.Factory

class UserSearchPageSource(
    scope: CoroutineScope,
    pager: PageState<SearchUser>,
    private val repository: UserSearchRepository,
    private val searchText: String,
) : BasePageSource<SearchUser>(
    scope,
    pager
) {
    // The page key arrives untyped and is expected to be an Int or null.
    override suspend fun loadPage(
        i: Int,
        anyValueParam: Any?
    ): Pair<UserListAPIResponse<SearchUser>, Int> {
        // Throws ClassCastException if the key is anything but an Int or null; the page index is
        // passed on as the limit.
        return searchUsers(i, anyValueParam as Int?)
    }

    /**
     * Requests [limit] users starting at [key] (0 when absent) and pairs the
     * response with the next key, which is the current key (or 0) plus one.
     */
    suspend fun searchUsers(
        limit: Int,
        key: Int?
    ): Pair<UserListAPIResponse<SearchUser>, Int> {
        val apiSearchUsers: UserListAPIResponse<SearchUser> = repository
            .search(
                searchText,
                limit,
                key ?: 0
            )
        // For example, a null key requests offset 0 and returns 1 as the next key, and key 2
        // returns 3.
        return apiSearchUsers to ((key ?: 0) + 1)
    }

    class UserSearchRepositoryFactory(
        private val apiProvider: Provider<UserSearchApi>,
        private val authStoreProvider: Provider<AuthStore>,
    ) : Factory<UserSearchRepository> {
        /**
         * Each call builds a new repository from fresh provider instances; nothing is cached.
         */
        override fun get(): UserSearchRepository {
            return provideRepository()
        }

        fun provideRepository(): UserSearchRepository {
            return newRepository(
                apiProvider.get(),
                authStoreProvider.get()
            )
        }

        companion object {
            @JvmStatic
            fun fromProviders(
                apiProvider: Provider<UserSearchApi>,
                authStoreProvider: Provider<AuthStore>
            ): UserSearchRepositoryFactory {
                return UserSearchRepositoryFactory(apiProvider, authStoreProvider)
            }

            @JvmStatic
            fun newRepository(
                api: UserSearchApi,
                authStore: AuthStore
            ): UserSearchRepository {
                return UserSearchRepository(api, authStore)
            }
        }
    }
}
