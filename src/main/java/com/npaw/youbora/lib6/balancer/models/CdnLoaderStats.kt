/*
 * Groups CDN loader totals with a list of per-CDN stats; every field is nullable and mapped to a
 * JSON key by Gson.
 */
package com.npaw.youbora.lib6.balancer.models

import com.google.gson.annotations.SerializedName

data class CdnLoaderStats(

    @SerializedName("responseUUID")
    var responseUUID: String? = null,

    @SerializedName("totalDownloadedBytes")
    var totalDownloadedBytes: Long? = null,

    @SerializedName("cdns")
    var cdns: List<CdnStats>? = null

)
