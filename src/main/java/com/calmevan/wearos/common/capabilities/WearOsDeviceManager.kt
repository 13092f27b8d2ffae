/*
 * Keeps a live set of known Wear network devices by merging connected nodes from NodeClient with
 * capability advertisements from CapabilityClient. Construction registers a capability listener
 * and starts a one-time IO coroutine that first seeds devices from connected nodes, then applies
 * every capability currently reported. Listener callbacks run one at a time on a single-thread
 * executor. Both paths mutate knownDeviceMap under its own lock and publish a copied snapshot into
 * a StateFlow, which the query methods filter either once or as a flow.
 */
package com.calmevan.wearos.common.capabilities

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import timber.log.Timber
import java.util.concurrent.Executors

class WearOsDeviceManager @Inject constructor(
    private val capabilityClient: CapabilityClient,
    private val nodeClient: NodeClient
) {
    private val _knownDevicesFlow = MutableStateFlow(emptySet<WearNetworkDevice>())
    /**
     * Keyed by node id and changed only inside synchronized(knownDeviceMap) blocks; the helper
     * finders read it without locking themselves because they are only called from within that
     * lock.
     */
    private val knownDeviceMap = mutableMapOf<String, WearNetworkDevice>()
    private val capabilityBaseUri: Uri = Uri.parse("wear://*/")
    private val capabilityExecutor = Executors.newSingleThreadExecutor()
    private val capabilityListener = CapabilityClient.OnCapabilityChangedListener {
        // The single-thread executor makes capability updates apply in arrival order, one at a
        // time, so concurrent callbacks cannot interleave their read-modify-write of the map.
        capabilityExecutor.execute { handleCapabilityInfo(it) }
    }
    init {
        // Registers a listener for capability changes on any node (prefix filter on "wear://*/")
        capabilityClient.addListener(capabilityListener, capabilityBaseUri, 1)
        initDeviceList()
    }
    private fun initDeviceList() {
        // The scope is created inline and not kept, so this seeding job runs on its own; a failure
        // of either query falls back to an empty collection instead of propagating.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val connectedNodes = runCatching {
                nodeClient.connectedNodes.await()
            }.getOrElse { emptyList() }
            // Nodes go in first with UNKNOWN type and no capabilities; the capability pass below
            // then updates these entries through findOrCreateDeviceForNodes.
            handleConnectedNodes(connectedNodes)
            val capabilities = runCatching {
                capabilityClient.getAllCapabilities(1).await()
            }.getOrElse { emptyMap() }
            capabilities.values.forEach(::handleCapabilityInfo)
        }
    }
    private fun handleConnectedNodes(nodes: List<Node>) = synchronized(knownDeviceMap) {
        for (node in nodes) {
            knownDeviceMap[node.id] = WearNetworkDevice(
                node.id, node.displayName, node.isNearby,
                WearNetworkDeviceType.UNKNOWN, emptySet()
            )
        }
        _knownDevicesFlow.value = knownDeviceMap.values.toHashSet()
    }
    private fun handleCapabilityInfo(capabilityInfo: CapabilityInfo) = synchronized(knownDeviceMap) {
        val capabilityId = capabilityInfo.name
        // Example: if device A holds {x, y} and a change for x now lists only node B, A becomes
        // {y} while B gains x and has its type recomputed.
        val updatedDevices = findDevicesThatLostCapability(capabilityInfo).map {
            it.copy(capabilities = it.capabilities - capabilityId)
        } + findOrCreateDeviceForNodes(capabilityInfo.nodes).map {
            val newCapabilities = it.capabilities + capabilityId
            it.copy(
                type = determineDeviceTypeFromCapabilities(newCapabilities),
                capabilities = newCapabilities
            )
        }
        var connectedNodes: List<Node>? = null
        for (updatedDevice in updatedDevices) {
            // A device left with no capabilities is kept only while it is still a connected node;
            // the connected list is fetched lazily, at most once per call, and blocks the executor
            // thread.
            if (updatedDevice.capabilities.isEmpty()) {
                if (connectedNodes == null) {
                    connectedNodes = runCatching {
                        runBlocking { nodeClient.connectedNodes.await() }
                    }.getOrElse { emptyList() }
                }
                if (connectedNodes.isEmpty() || connectedNodes.none { it.id == updatedDevice.id }) {
                    knownDeviceMap.remove(updatedDevice.id)
                } else {
                    knownDeviceMap[updatedDevice.id] = updatedDevice
                }
            } else {
                knownDeviceMap[updatedDevice.id] = updatedDevice
            }
        }
        _knownDevicesFlow.value = knownDeviceMap.values.toHashSet()
        Timber.d(
            "handleCapabilityInfo(): _knownDevicesFlow = [" +
                "${_knownDevicesFlow.value}]"
        )
    }
    private fun findOrCreateDeviceForNodes(nodes: Set<Node>): List<WearNetworkDevice> {
        return nodes.map { node ->
            knownDeviceMap[node.id]?.copy(isNearby = node.isNearby)
                ?: WearNetworkDevice(
                    id = node.id,
                    displayName = node.displayName,
                    isNearby = node.isNearby
                )
        }
    }
    private fun findDevicesThatLostCapability(capabilityInfo: CapabilityInfo): List<WearNetworkDevice> =
        knownDeviceMap.values.filter { device ->
            device.capabilities.contains(capabilityInfo.name) &&
                capabilityInfo.nodes.none { it.id == device.id }
        }
    /**
     * Returns on the first capability, in set iteration order, found in either group, so a set
     * holding both watch and phone capabilities can yield either type.
     */
    private fun determineDeviceTypeFromCapabilities(caps: Set<String>): WearNetworkDeviceType {
        for (capability in caps) {
            if (Capabilities.WATCH_ALL.contains(capability)) return WearNetworkDeviceType.WATCH
            if (Capabilities.PHONE_ALL.contains(capability)) return WearNetworkDeviceType.PHONE
        }
        return WearNetworkDeviceType.UNKNOWN
    }
    fun queryForDevicesOfType(types: List<WearNetworkDeviceType>): Flow<List<WearNetworkDevice>> =
        _knownDevicesFlow.map { devices -> devices.filter { it.type in types } }
    fun queryForDevicesOfType(type: WearNetworkDeviceType): Flow<List<WearNetworkDevice>> =
        queryForDevicesOfType(listOf(type))
    fun getDevicesOfType(type: WearNetworkDeviceType): List<WearNetworkDevice> =
        getDevicesOfType(listOf(type))
    fun getDevicesOfType(types: List<WearNetworkDeviceType>): List<WearNetworkDevice> =
        _knownDevicesFlow.value.filter { it.type in types }
    fun queryForDevicesWithCapability(capability: String): Flow<List<WearNetworkDevice>> =
        _knownDevicesFlow.map { devices ->
            devices.filter { it.capabilities.contains(capability) }
        }
    fun getDevicesWithCapability(capability: String): List<WearNetworkDevice> =
        _knownDevicesFlow.value.filter { it.capabilities.contains(capability) }
}
