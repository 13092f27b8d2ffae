/*
 * Exposes a type string and accepts a status code given as text.
 */
package o

interface StatusHolder {
    val type: String

    fun setStatusCode(statusCode: String)
}
