/*
 * Loads browse categories and publishes them as three flows, one per kind of BrowseRequest. The
 * init block reloads the Browse state on each value from the request source. load picks the target
 * flow for the request and then fetches on the IO context. Browse and Filtered go through
 * loadCategories, which gives the resource loader a response type, URL, cache ages and fetch
 * lambda, and each request keeps one collection job. FilterValues come from the cache or the
 * fetcher, are turned into categories and are emitted once.
 */
package app

import o.LoadedValue as LoadState
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.BrowseCategoryResponse
import com.raltabex.dto.FilterValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BrowseCategoryRepository @MinLength constructor(
    private val browseCategoryService: BrowseCategoryService,
    private val browseCategoryFetcher: BrowseCategoryFetcher,
    private val categoryCache: CategoryCache,
    private val scope: AppScope,
    private val contextProvider: ContextProvider,
    private val resourceLoader: ResourceLoader,
    requestSource: RequestSource
) {
    /**
     * Starts Idle and holds the latest Browse result, so later collectors see it and load can skip
     * a reload.
     */
    private val browseState = MutableStateFlow<LoadState<List<BrowseCategory>, Throwable>>(LoadState.Idle)
    private val filteredState = MutableStateFlow<LoadState<List<BrowseCategory>, Throwable>>(LoadState.Idle)
    /**
     * Has no replay, so a result emitted while nothing collects is lost. It is never checked for a
     * loaded state, so every FilterValues call fetches again.
     */
    private val filterValueResults = MutableSharedFlow<LoadState<List<BrowseCategory>, Throwable>>()
    /**
     * Keeps the collection job of each Browse or Filtered request so that a new load can cancel
     * the old one.
     */
    private val categoryJobs = ConcurrentHashMap<BrowseRequest, Job>()

    val browseCategories: StateFlow<LoadState<List<BrowseCategory>, Throwable>> = browseState.asStateFlow()

    @JvmField
    val filteredCategories: StateFlow<LoadState<List<BrowseCategory>, Throwable>> = filteredState.asStateFlow()

    @JvmField
    val filterValueCategories: SharedFlow<LoadState<List<BrowseCategory>, Throwable>> = filterValueResults.asSharedFlow()

    init {
        // Every new value from the request source forces a reload of the browse categories.
        requestSource.requests
            .onEach { load(BrowseRequest.Browse, true) }
            .launchIn(scope)
    }

    /**
     * Returns at once because the work runs in scope. For example, two calls to load(Browse)
     * without force fetch only once if browseState is already loaded. Any other kind of request
     * throws before anything is launched.
     */
    fun load(request: BrowseRequest, force: Boolean = false) {
        val target: MutableSharedFlow<LoadState<List<BrowseCategory>, Throwable>> = when (request) {
            BrowseRequest.Browse -> browseState
            BrowseRequest.Filtered -> filteredState
            is BrowseRequest.FilterValues -> filterValueResults
            else -> throw Exception("${request.libraryType} does not have a backing Flow")
        }
        // A state that is already loaded is only reloaded when forced.
        if (target is MutableStateFlow && target.value.isLoaded() && !force) {
            return
        }
        scope.launch(contextProvider.io) {
            when (request) {
                BrowseRequest.Browse, BrowseRequest.Filtered -> {
                    // The loader's flow is collected in scope, not in the IO context of this
                    // coroutine.
                    val job = loadCategories(request)
                        .map { it.browseCategories }
                        .map { LoadState.Success(it) }
                        .catch { target.emit(LoadState.Failure(it)) }
                        .onEach { target.emit(it) }
                        .launchIn(scope)
                    // put returns the job stored earlier for this request, and cancelling it stops
                    // the older collection from writing to the same state.
                    categoryJobs.put(request, job)?.cancel()
                }
                is BrowseRequest.FilterValues -> {
                    val result: LoadState<List<FilterValue>, Throwable> = try {
                        // Cacheable requests are served by the category cache, and all others go
                        // straight to the fetcher.
                        val filterValues = if (request.isCacheable()) {
                            categoryCache.getFilterValues(request)
                        } else {
                            browseCategoryFetcher.fetchFilterValues(request)
                        }
                        LoadState.Success(filterValues)
                    } catch (e: Throwable) {
                        // Any throwable from either source becomes a Failure, which is still
                        // emitted.
                        LoadState.Failure(e)
                    }
                    // mapSuccess turns the FilterValue list into BrowseCategory values for the
                    // shared flow.
                    target.emit(result.mapSuccess { list: List<FilterValue> -> list.toBrowseCategories() })
                }
                else -> throw Exception("${request.libraryType} has no associated Flow to populate on fetch")
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadCategories(request: BrowseRequest): Flow<BrowseCategoryResponse> {
        val loader = resourceLoader
        val url = categoriesUrl(request.libraryType)
        // Together with the next line, this gives the loader a cache age window of zero to seven
        // days.
        val minCacheAge = 0.toDuration(DurationUnit.DAYS)
        val maxCacheAge = 7.toDuration(DurationUnit.DAYS)
        val fetch: suspend () -> BrowseCategoryResponse = {
            browseCategoryService.fetchBrowseCategories(request.libraryType)
        }
        // Resolve the Java type of the response, building a parameterized type for generic arguments.
        val type = typeOf<BrowseCategoryResponse>()
        val javaType: Type
        // A response type with generic arguments needs a ParameterizedType built from the erased
        // class of each argument; otherwise the plain Java type is used.
        if (type.arguments.isNotEmpty()) {
            val typeArguments = type.arguments.map {
                val argumentType = it.type
                    ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            val parameterizedType: ParameterizedType =
                JsonTypes.newParameterizedType(BrowseCategoryResponse::class.java, *typeArguments)
            javaType = parameterizedType
        } else {
            javaType = type.javaType
        }
        return loader.load(javaType, url, minCacheAge, maxCacheAge, fetch)
    }

    /**
     * Builds a relative path that carries the library type as a query parameter.
     */
    private fun categoriesUrl(libraryType: String): String = "/api/browse_categories?library_type=$libraryType"
}
