/*
 * Suspending contract that returns one page of browse circuits wrapped in ApiResult.
 */
package o

import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel

interface ImageDecodeOptions {

    suspend fun browseCircuits(
        id: String,
        resource: BrowseResource,
        decodeDrawable: BrowseFilter,
        encodedInputStream: Int
    ): ApiResult<BrowseCircuitsPaginatedModel>
}
