package o;

import kotlin.coroutines.Continuation;

/**
 * Factory builds each fetcher from request params, rate limiter and disk cache.
 */
public interface Fetcher {
    // Suspending call: the result is returned directly or delivered through the continuation.
    Object fetch(Continuation<? super FetchResult> continuation);

    interface Factory {
        Fetcher create(RequestParams params, RateLimiter rateLimiter, DiskCache disk);
    }
}
