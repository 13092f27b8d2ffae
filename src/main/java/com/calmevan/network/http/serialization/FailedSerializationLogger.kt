package com.calmevan.network.http.serialization

/**
 * Used by [JsonHelper] implementations to report any failed serialization or deserialization
 * operation.
 */
interface FailedSerializationLogger {
    /**
     * A serialization or deserialization operation failed
     */
    fun onFailed(exception: Exception)
}
