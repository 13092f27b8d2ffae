/*
 * Supplies a fixed OkHttp logging level of NONE to callers of httpLogLevel().
 */
package shared

private val level = okhttp3.logging.HttpLoggingInterceptor.Level.NONE

fun httpLogLevel(): okhttp3.logging.HttpLoggingInterceptor.Level {
    return level
}
