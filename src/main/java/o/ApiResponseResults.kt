package o

import app.Outcome
import retrofit2.HttpException
import retrofit2.Response

/**
 * A Retrofit response as an outcome: Success with the body of a 2xx response that has one,
 * else Failure with the HttpException of the response.
 */
fun <T> Response<T>.toApiResult(): Outcome<T> {
    val body = body()
    return if (isSuccessful && body != null) Outcome.Success(body) else Outcome.Failure(HttpException(this))
}
