/*
 * Wraps any Throwable in an ApiResult.Failure, usable as a plain function.
 */
package o


import app.ApiResult
internal object FailureMapper : Function1<Throwable, ApiResult.Failure> {
    override fun invoke(throwable: Throwable): ApiResult.Failure = ApiResult.Failure(throwable)
}
