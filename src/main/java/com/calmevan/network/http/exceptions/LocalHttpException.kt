package com.calmevan.network.http.exceptions

/**
 * A [RuntimeException] for HTTP communication that carries a status code.
 */
class LocalHttpException(
    message: String,
    private val code: Int
) : RuntimeException(message) {

    /**
     * The status code passed to the constructor.
     */
    val statusCode
        get() = this.code
}
