/*
 * Exposes the fixed OkHttp logging level NONE through currentLogLevel for JVM callers.
 */
package o

import okhttp3.logging.HttpLoggingInterceptor

private val level = HttpLoggingInterceptor.Level.NONE

@JvmName("currentLogLevel")
fun currentLogLevel() = level
