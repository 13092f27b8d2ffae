/*
 * Keeps the most recently loaded balancer stats and turns them into a JSON object of per-CDN and
 * P2P deltas. Until loadStats has stored stats, every accessor returns null and toJson returns an
 * empty object. toJson compares each current CDN entry, and then the P2P stats, with the values it
 * last remembered. It adds a member only when the computed delta reports true. When asked to, it
 * also remembers the current values, so the next call measures from them.
 */
package o

import android.content.Context
import com.google.gson.JsonObject
import com.npaw.youbora.lib6.balancer.models.BalancerStats
import com.npaw.youbora.lib6.balancer.models.CdnStats
import com.npaw.youbora.lib6.balancer.models.P2PStats

open class ConnectionState {
    /**
     * Replaced only by a successful loadStats; never cleared once set.
     */
    private var balancerStats: BalancerStats? = null
    private var lastP2p: P2PStats? = null
    /**
     * Baseline per CDN, keyed by the value each CdnStats returns from
     * BuiltInFictitiousFunctionClassFactory; a CDN seen for the first time is compared against
     * null.
     */
    private val lastCdnStats: MutableMap<String, CdnStats> = LinkedHashMap()

    fun loadStats(context: Context) {
        val codec = BalancerJson.CODEC
        // The codec resolves the stats for the context through its dispatcher.
        val stats = BalancerJson.Codec.dispatch(
            arrayOf<Any>(codec, context),
            865938905,
            -865938905,
            System.identityHashCode(codec)
        ) as BalancerStats?
        if (stats != null) {
            // A null result keeps the previous stats instead of wiping them.
            balancerStats = stats
        }
    }

    fun balancerId(): String? = balancerStats?.ProtoBufTypeBuilder()

    fun balancerName(): String? = balancerStats?.findIgnoreUnknownProperties()

    fun balancerTotal(): Long? = balancerStats?.setIconSize()

    fun cdnCode(): String? = balancerStats?.BuiltInFictitiousFunctionClassFactory()?.ProtoBufTypeBuilder()

    fun cdnTotal(): Long? = balancerStats?.BuiltInFictitiousFunctionClassFactory()?.accessgetALLcp()

    fun p2pTotal(): Long? = balancerStats?.accessgetALLcp()?.ProtoBufTypeBuilder()

    fun p2pUsage(): Long? = balancerStats?.accessgetALLcp()?.BuiltInFictitiousFunctionClassFactory()

    fun toJson(updateLast: Boolean): JsonObject {
        val json = JsonObject()
        val stats = balancerStats ?: return json
        val cdnStats = stats.BuiltInFictitiousFunctionClassFactory()
        cdnStats?.setIconSize()?.forEach { cdn ->
            val delta = cdn.ProtoBufTypeBuilder(lastCdnStats[cdn.BuiltInFictitiousFunctionClassFactory()])
            if (delta.accessgetALLcp()) {
                json.add(
                    delta.BuiltInFictitiousFunctionClassFactory(),
                    BalancerJson.CODEC.toJsonElement(
                        delta
                    )
                )
                // With updateLast false the baseline stays put, so repeated calls keep reporting
                // change since the same point.
                if (updateLast) {
                    lastCdnStats[cdn.BuiltInFictitiousFunctionClassFactory()] = cdn
                }
            }
        }
        val p2pStats = stats.accessgetALLcp()
        // Read before any update, so the delta below uses the previous P2P baseline.
        val last = lastP2p
        if (p2pStats != null) {
            val delta = p2pStats.BuiltInFictitiousFunctionClassFactory(last)
            if (delta.setIconSize()) {
                json.add(
                    delta.accessgetALLcp(),
                    BalancerJson.CODEC.toJsonElement(
                        delta
                    )
                )
                if (updateLast) {
                    lastP2p = p2pStats
                }
            }
        }
        return json
    }
}
