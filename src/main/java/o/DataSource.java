/*
 * Declares an asynchronous fetch of response data for request data, and a clear.
 */
package o;

import kotlin.coroutines.Continuation;

public interface DataSource {
    Object fetch(RequestData data, Continuation<? super ResponseData> continuation);

    void clear();
}
