/*
 * Models one peer-to-peer loader's download, upload, error, ban and late-segment counters, with
 * its bandwidth, ping, state and peer counts, each mapped to a JSON key by Gson. diff subtracts an
 * earlier snapshot field by field to get what happened in between, and hasDownloads checks that
 * result for any download or upload traffic. Unlike CdnStats it is a data class, so equals,
 * hashCode and copy are built from every constructor field.
 */
package com.npaw.youbora.lib6.balancer.models

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: missedChunks reads missed_downloaded_chunks,
 * totalPeers reads peers, and the three discarded fields read the late_ keys.
 */
data class P2PStats(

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

	@SerializedName("uploaded_bytes")
    val uploadBytes: Long,

    @SerializedName("uploaded_chunks")
    val uploadChunks: Int,

    @SerializedName("uploaded_time")
    val uploadTime: Long,

    @SerializedName("errors")
    val errors: Int,

	@SerializedName("missed_downloaded_chunks")
    val missedChunks: Int,

    @SerializedName("timeout_errors")
    val timeoutErrors: Int,

    @SerializedName("other_errors")
    val otherErrors: Int,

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
    val isActive: Boolean,

	@SerializedName("active_peers")
    val activePeers: Int,

	@SerializedName("peers")
    val totalPeers: Int,

    @SerializedName("late_uploaded_chunks")
    val discardedUploadedSegment: Int,

    @SerializedName("late_uploaded_bytes")
    val discardedUploadedBytes: Long,

    @SerializedName("late_downloaded_bytes")
    val discardedDownloadedBytes: Long
) {
    // Counters are subtracted from the earlier snapshot; bandwidth, ping, state and peer values are kept as they are now
    fun diff(stats: P2PStats?): P2PStats = stats?.let {
        // A null earlier snapshot returns this. Peer counts are kept as they are now, but the
        // late_ counters are subtracted; for example, uploadChunks of 40 now and 25 before yields
        // 15. If a counter is lower now than before, the result is negative, which hasDownloads
        // treats as no traffic.
        P2PStats(
            name, provider,
            downloadBytes - it.downloadBytes,
            downloadChunks - it.downloadChunks,
            downloadTime - it.downloadTime,
            uploadBytes - it.uploadBytes,
            uploadChunks - it.uploadChunks,
            uploadTime - it.uploadTime,
            errors - it.errors,
            missedChunks - it.missedChunks,
            timeoutErrors - it.timeoutErrors,
            otherErrors - it.otherErrors,
            maxBandwidth, minBandwidth,
            banned - it.banned, unbanned - it.unbanned,
            avgPingTime, minPingTime, maxPingTime, isBanned, isActive,
            activePeers, totalPeers, discardedUploadedSegment - it.discardedUploadedSegment,
            discardedUploadedBytes - it.discardedUploadedBytes, discardedDownloadedBytes - it.discardedDownloadedBytes
        )
    } ?: this

    // True when anything was downloaded or uploaded
    fun hasDownloads(): Boolean =
        downloadBytes > 0 || downloadChunks > 0 ||
        downloadTime > 0 || uploadBytes > 0 ||
        uploadChunks > 0 || uploadTime > 0
}
