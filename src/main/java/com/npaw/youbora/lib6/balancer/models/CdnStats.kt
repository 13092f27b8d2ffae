/*
 * Models one CDN's byte, chunk, time, error and ban counters together with its bandwidth, ping and
 * state values, each read from a snake_case JSON key. diff turns two snapshots into the change
 * between them, and hasDownloads tells whether that change saw any traffic.
 */
package com.npaw.youbora.lib6.balancer.models

import com.google.gson.annotations.SerializedName

open class CdnStats(

    @SerializedName("name")
    val name: String,

    @SerializedName("provider")
    val provider: String,

    @SerializedName("downloaded_bytes")
    val downloadBytes: Long,

    @SerializedName("downloaded_chunks")
    val downloadChunks: Int,

	@SerializedName("time")
    val downloadTime: Long,

    @SerializedName("errors")
    val errors: Int,

    @SerializedName("max_bandwidth")
    val maxBandwidth: Long,

    @SerializedName("min_bandwidth")
    val minBandwidth: Long,

    @SerializedName("banned")
    val banned: Int,

    @SerializedName("unbanned")
    val unbanned: Int,

    @SerializedName("avg_ping_time")
    val avgPingTime: Long,

    @SerializedName("min_ping_time")
    val minPingTime: Long,

    @SerializedName("max_ping_time")
    val maxPingTime: Long,

    @SerializedName("is_banned")
    val isBanned: Boolean,

    @SerializedName("is_active")
    val isActive: Boolean
) {
    // Counters are subtracted from the earlier snapshot; bandwidth, ping and state values are kept as they are now
    fun diff(stats: CdnStats?): CdnStats = stats?.let {
        // A null earlier snapshot returns this unchanged; for example, downloadBytes of 5000 now
        // and 3000 before gives 2000, while maxBandwidth keeps its current value and name and
        // provider come from this.
        CdnStats(
            name, provider,
            downloadBytes - it.downloadBytes,
            downloadChunks - it.downloadChunks,
            downloadTime - it.downloadTime,
            errors - it.errors,
            maxBandwidth, minBandwidth,
            banned - it.banned, unbanned - it.unbanned,
            avgPingTime, minPingTime, maxPingTime, isBanned, isActive
        )
    } ?: this

    /**
     * Only the byte, chunk and time counts are checked, so errors or bans alone return false and a
     * negative value from diff counts as no traffic.
     */
    fun hasDownloads(): Boolean = downloadBytes > 0 || downloadChunks > 0 || downloadTime > 0
}
