/*
 * Turns a Throwable into a ParsedHttpException: an existing one passes through, a Retrofit
 * HttpException's response is parsed with jsonHelper, and other input or a null response yields
 * null.
 */
package o

import com.calmevan.network.http.exception.ParsedHttpException
import com.calmevan.network.http.serialization.JsonHelper
import retrofit2.HttpException

public class HttpErrorMapper @InjectableConstructor constructor(private val jsonHelper: JsonHelper) {
  public fun toParsedHttpException(throwable: Throwable): ParsedHttpException? {
    return when {
      throwable is ParsedHttpException -> throwable
      throwable is HttpException -> throwable.response()?.let { ParsedHttpException(it, jsonHelper) } ?: return null
      else -> null
    }
  }
}
