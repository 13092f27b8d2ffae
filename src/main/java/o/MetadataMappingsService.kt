/*
 * A Retrofit service with one GET request for the ride metadata mappings.
 */
package o

import com.raltabex.dto.Metadata
import retrofit2.http.GET

interface MetadataMappingsService {
    @GET("/api/ride/metadata_mappings")
    fun getMetadataMappings(): ApiCall<Metadata>
}
