package o

import okhttp3.Response

/**
 * Told of each unsuccessful response from a host that HostFilteringInterceptor does not hand to its
 * delegate; the response still goes back to the caller.
 */
interface ResponseHandler {
    fun handle(response: Response)
}
