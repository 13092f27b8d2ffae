package common

import com.raltabex.dto.polaris.PolarisResponse

/**
 * The pages stored on the device, by page slug (PagesCacheModule provides DefaultPagesCache).
 */
interface PagesCache {
    suspend fun save(slug: String, response: PolarisResponse)
}
