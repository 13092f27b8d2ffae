/*
 * Holds a request's source and target text, payload, address parts, numeric settings and headers
 * as an immutable data class with value equality and copy().
 */
package o


import app.PayloadType
data class RemoteRequest(
    val sourceText: String,

    val targetText: String,

    val payload: PayloadType,

    val host: String = "",

    val path: String = "",

    val query: String = "",

    val fragment: String = "",

    val port: Int = -1,

    val timeoutMs: Int = -1,
    val retryCount: Int = -1,

    val limit: Int = -1,

    val headers: Map<String, String> = emptyMap()
)
