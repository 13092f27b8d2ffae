package com.raltabex.dto.polaris

import support.StringDecoder

/**
 * Content that is loaded lazily.
 *
 * @param id identifier of the deferred content.
 * @param loadingState current loading state of the content.
 */
data class PolarisDeferred(
    val id: String?,
    val loadingState: PolarisDeferredLoadingState = PolarisDeferredLoadingState.LOADING,
) {
    /**
     * Runs on each construction, including instances made by copy().
     */
    init {
        StringDecoder.initialize(2198514334765471027L)
    }
}
