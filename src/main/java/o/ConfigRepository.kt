/*
 * Wraps a remote data source in suspend calls that each take the first emission of a query flow,
 * walk its nullable response tree and return an Outcome. Caught exceptions become failures, so
 * callers get a result instead of a thrown error. Lookups report errors as a LookupError, which
 * sorts the response's error branches into cases. Some successful loads also write pages to the
 * shared result cache, and loadPages caches every outcome. The refresh calls pass straight through
 * to the data source.
 */
package o

import kotlinx.coroutines.flow.first

class ConfigRepository @Injected constructor(
    private val remoteDataSource: RemoteDataSource,
    private val resultCache: ResultCache,
) {

    /**
     * Missing response data gives an empty success, not a failure. Any null deeper in the tree
     * throws and becomes a Failure.
     */
    suspend fun loadAchievements(key: AchievementsFilter): Outcome<Achievements, Throwable> {
        return try {
            // first() reads only the first emission. An empty flow throws, and the catch below
            // turns that into a Failure.
            val root = remoteDataSource.fetchAchievements(AchievementsQueryFactory.create(key)).first().data
            if (root == null) {
                Outcome.Success(Achievements(emptyList(), emptyList()))
            } else {
                // The order is fixed: today, week, month, then all-time. Index 3 is built from
                // totals rather than stats.
                val recency = listOf(
                    AchievementMapper.toSummary(root.today.stats),
                    AchievementMapper.toSummary(root.thisWeek.stats),
                    AchievementMapper.toSummary(root.thisMonth.stats),
                    AchievementMapper.toSummary(root.allTime.totals),
                )
                // Makes one page per contributor edge, keeping the edge order.
                val items = root.contributors.connection.edges.items
                    .map { PageMapper.toPage(it.node.profile) }
                Outcome.Success(Achievements(recency, items))
            }
        } catch (t: Throwable) {
            Outcome.Failure(t)
        }
    }

    /**
     * A missing profile fails with a bare Throwable that has no message.
     */
    suspend fun loadProfileImage(key: String): Outcome<ProfileImage, Throwable> {
        return try {
            val profile = remoteDataSource.fetchProfile(key).first().data?.profile
            if (profile == null) {
                Outcome.Failure(Throwable())
            } else {
                val page = PageMapper.toPage(profile.details)
                // The page is cached only on the success path, before it is returned.
                resultCache.store(page)
                Outcome.Success(ProfileImage(page))
            }
        } catch (t: Throwable) {
            Outcome.Failure(t)
        }
    }

    /**
     * Null options send an empty header map. An exception is wrapped as LookupError.Failure, so
     * the error type stays LookupError.
     */
    suspend fun lookup(key: String, options: QueryOptions?): Outcome<String, LookupError> {
        return try {
            val result = remoteDataSource
                .fetchLookup(key, options?.headers() ?: emptyMap())
                .first().data?.result
            // Any null link in result → match → entity leads to lookupErrorOf, which also handles
            // a null result.
            val entity = result?.match?.entity
            if (entity != null) {
                Outcome.Success(entity.id)
            } else {
                Outcome.Failure(lookupErrorOf(result))
            }
        } catch (t: Throwable) {
            Outcome.Failure(LookupError.Failure(t))
        }
    }

    suspend fun loadUsernames(key: String): Outcome<String, Throwable> {
        return try {
            // A null at any step of viewer → account → user gives the messageless failure.
            val user = remoteDataSource.fetchUsername(key).first().data?.viewer?.account?.user
            if (user == null) {
                Outcome.Failure(Throwable())
            } else {
                Outcome.Success(user.username)
            }
        } catch (t: Throwable) {
            Outcome.Failure(t)
        }
    }

    suspend fun loadUsernameWithHeaders(
        key: String,
        optionalHeaders: RequestHeaders?,
    ): Outcome<String, Throwable> {
        return try {
            // Same pattern as loadUsernames, but it sends headers and reads session → account →
            // profile → username.
            val root = remoteDataSource
                .fetchUsernameWithHeaders(key, optionalHeaders?.headers() ?: emptyMap())
                .first().data?.session?.account?.profile?.username

            if (root == null) {
                Outcome.Failure(Throwable())
            } else {
                Outcome.Success(root)
            }
        } catch (t: Throwable) {
            Outcome.Failure(t)
        }
    }

    suspend fun loadPages(): Outcome<List<Page>, Throwable> {
        // The outcome is built inside the try. storeResult runs outside it, so an exception from
        // the cache reaches the caller.
        val outcome: Outcome<List<Page>, Throwable> = try {
            val root = remoteDataSource.fetchPages().first().data?.catalog?.section?.items
            if (root == null) {
                Outcome.Failure(Throwable())
            } else {
                Outcome.Success(root.map { PageMapper.fromListItem(it) })
            }
        } catch (t: Throwable) {
            Outcome.Failure(t)
        }
        // Every outcome, failures included, is handed to the cache.
        resultCache.storeResult(outcome)
        return outcome
    }

    suspend fun loadPagesFor(key: String): Outcome<List<Page>, Throwable> {
        return try {
            // Search items map one to one into pages. The whole list is cached only when the items
            // are present.
            val root = remoteDataSource.fetchPagesFor(key).first().data?.search?.results?.items
            if (root == null) {
                Outcome.Failure(Throwable())
            } else {
                val pages = root.map { PageMapper.fromSearchItem(it) }
                resultCache.storeAll(pages)
                Outcome.Success(pages)
            }
        } catch (t: Throwable) {
            Outcome.Failure(t)
        }
    }

    /**
     * Takes the same steps as lookup, from fetchLookup through lookupErrorOf.
     */
    suspend fun resolve(key: String, options: QueryOptions?): Outcome<String, LookupError> {
        return try {
            val result = remoteDataSource
                .fetchLookup(key, options?.headers() ?: emptyMap())
                .first().data?.result
            val entity = result?.match?.entity
            if (entity != null) {
                Outcome.Success(entity.id)
            } else {
                Outcome.Failure(lookupErrorOf(result))
            }
        } catch (t: Throwable) {
            Outcome.Failure(LookupError.Failure(t))
        }
    }

    /**
     * Success returns the entity's title, not its id. Errors go through titleErrorOf.
     */
    suspend fun loadTitle(typeKey: String, idKey: String): Outcome<String, LookupError> {
        return try {
            val result = remoteDataSource.fetchTitle(typeKey, idKey).first().data?.result
            val entity = result?.match?.entity
            if (entity != null) {
                Outcome.Success(entity.title)
            } else {
                Outcome.Failure(titleErrorOf(result))
            }
        } catch (t: Throwable) {
            Outcome.Failure(LookupError.Failure(t))
        }
    }

    /**
     * Exactly one key, such as ["a"], calls refreshKey("a", …). Two or more keys, or an empty
     * list, go to the batch refresh unchanged.
     */
    suspend fun refresh(apiKeys: List<String>, versionName: String, buildNumber: String): ApiResult<Unit> {
        // A single key goes through the per-key refresh.
        if (apiKeys.size == 1) {
            return remoteDataSource.refreshKey(apiKeys.first(), versionName, buildNumber)
        }
        return remoteDataSource.refresh(apiKeys, versionName, buildNumber)
    }

    suspend fun refreshKey(key: String, versionName: String, buildNumber: String): ApiResult<Unit> {
        return remoteDataSource.refreshKey(key, versionName, buildNumber)
    }

    /**
     * notFound comes first, then unavailable, and otherwise a Message built from the first
     * non-null message in chain order. A null result gives Message(null).
     */
    private fun lookupErrorOf(result: LookupQuery.Result?): LookupError = when {
        result?.notFound != null -> LookupError.NotFound
        result?.unavailable != null -> LookupError.Unavailable
        else -> LookupError.Message(
            result?.inputError?.message
                ?: result?.stateError?.message
                ?: result?.inputError?.message
                ?: result?.limitError?.message
                ?: result?.serverError?.message
        )
    }

    /**
     * There is no NotFound or Unavailable branch here, and accessError is checked last. A result
     * with no error messages gives Message(null).
     */
    private fun titleErrorOf(result: TitleQuery.Result?): LookupError =
        LookupError.Message(
            result?.inputError?.message
                ?: result?.stateError?.message
                ?: result?.inputError?.message
                ?: result?.limitError?.message
                ?: result?.serverError?.message
                ?: result?.accessError?.message
        )

    /**
     * The closed set of lookup errors: a server message, a caught exception, or the two marker
     * cases that only lookupErrorOf produces.
     */
    sealed class LookupError {
        data class Message(val message: String?) : LookupError() {
            override fun toString(): String = "findIgnoreUnknownProperties(accessgetALLcp=$message)"
        }

        data class Failure(val error: Throwable) : LookupError() {
            override fun toString(): String = "ProtoBufTypeBuilder(setIconSize=$error)"
        }

        object NotFound : LookupError()

        object Unavailable : LookupError()
    }
}
