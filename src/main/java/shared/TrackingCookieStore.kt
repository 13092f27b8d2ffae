package shared

import dagger.Lazy
import javax.inject.Inject

/**
 * The store that CompleteAccountFragmentModule provides from its reducer and middleware, held
 * unbuilt (Lazy) until one of them is asked for.
 */
class TrackingCookieStore(
    val reducer: Lazy<TrackingCookieReducer>,
    val middleware: Lazy<TrackingCookieMiddleware>,
)

/** Builds a [TrackingCookieStore] from its reducer and middleware. */
class TrackingCookieStoreFactory @Inject constructor() {
    fun create(reducer: Lazy<TrackingCookieReducer>, middleware: Lazy<TrackingCookieMiddleware>): TrackingCookieStore =
        TrackingCookieStore(reducer, middleware)
}

/** The store's reducer. */
interface TrackingCookieReducer

/** The store's middleware. */
interface TrackingCookieMiddleware
