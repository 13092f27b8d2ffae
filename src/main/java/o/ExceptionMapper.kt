/*
 * Function object that wraps any Throwable in a new ApiException.
 */
package o

import o.ApiResult.ApiException

internal object ExceptionMapper: (Throwable) -> ApiException {

    override fun invoke(throwable: Throwable): ApiException = ApiException(throwable)
}
