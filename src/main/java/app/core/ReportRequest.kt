/*
 * Contract for a request that serializes to JSON and exposes its retry, status and failure state.
 */
package app.core

import org.json.JSONObject
import support.JsonSerializable

interface ReportRequest : JsonSerializable<JSONObject> {

    val shouldRetry: Boolean

    val statusCode: Int?

    val isFailed: Boolean
}
