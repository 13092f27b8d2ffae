/*
 * Failed result: passes null to the ApiResult base and keeps the Throwable.
 */
package o

internal class ThrowableApiResult<T>(val error: Throwable) : ApiResult<T>(null)
