/*
 * Contract for fetching with FetchParams, via a Kotlin continuation or directly, plus value.
 */
package internal;

import o.FetchParams;

public interface ImportantForAccessibility {
    Object fetch(FetchParams params, kotlin.coroutines.Continuation<Object> continuation);

    Object fetchNow(FetchParams params);

    Object value();
}
