/*
 * Turns a stream of connection states into derived flows (current device, bound flag, snapshots,
 * linked credentials) and converts between RawDevice and the shared CompanionDevice record. Each
 * StateFlow-returning function maps the source with mapLatest, so a new state cancels any mapping
 * still running for the previous one. It then shares the result eagerly in the scope obtained from
 * owner, starting from null. Private helpers choose a result by the ConnectionState subtype.
 * Snapshot builders need a Full credential and otherwise give null.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Partition
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

object DeviceFlowMapper {
    /**
     * Emits a device only while the state is some Bound subtype and null for every other state;
     * with Eagerly, upstream collection starts at once rather than on first subscriber.
     */
    fun deviceStates(source: StateFlow<ConnectionState>, owner: ScopeOwner): StateFlow<CompanionDevice?> =
        source.mapLatest(::deviceOf)
            .stateIn(coroutineScopeFor(owner), SharingStarted.Eagerly, null)

    /**
     * Not converted with stateIn, so each collector runs its own mapping, and consecutive true
     * values can repeat when one Bound subtype follows another.
     */
    fun isBoundFlow(source: StateFlow<ConnectionState>): Flow<Boolean> =
        source.mapLatest { it is ConnectionState.Bound }

    fun snapshots(source: StateFlow<ConnectionState>, owner: ScopeOwner): StateFlow<DeviceResponse?> {
        // Captured once per call, so every snapshot from the returned flow carries this same time,
        // not the time of its own state change.
        val timestamp = System.currentTimeMillis()
        return ConnectionFlow(source)
            .mapLatest { snapshotFor(it, timestamp) }
            .stateIn(coroutineScopeFor(owner), SharingStarted.Eagerly, null)
    }

    /**
     * Non-null only when the state carries a credential of the Linked subtype; see
     * linkedCredentialOf.
     */
    fun linkedCredentials(source: StateFlow<ConnectionState>, owner: ScopeOwner): StateFlow<DeviceCredential.Linked?> =
        source.mapLatest(::linkedCredentialOf)
            .stateIn(coroutineScopeFor(owner), SharingStarted.Eagerly, null)

    /**
     * The when has no else branch, so each ConnectionPhase value must map here and a newly added
     * value will not compile until given a branch.
     */
    fun transcodeOf(style: ConnectionPhase): TranscodeState = when (style) {
        ConnectionPhase.IDLE -> TranscodeState.IDLE
        ConnectionPhase.CONNECTING -> TranscodeState.CONNECTING
        ConnectionPhase.CONNECTED -> TranscodeState.CONNECTED
    }

    fun statsRowModel(params: ViewParams): StatsRowViewModel =
        StatsRowViewModel(transcodeOf(params.phase), toCompanionDevice(params.rawDevice))

    /**
     * Protocol is fixed to BLUETOOTH and partition to PARTITION_A whatever the source holds; kind
     * is narrowed through typeOf.
     */
    fun toCompanionDevice(source: RawDevice): CompanionDevice =
        CompanionDevice(
            id = source.id,
            name = source.name,
            protocol = Protocol.BLUETOOTH,
            type = typeOf(source.kind),
            manufacturer = source.manufacturer,
            model = source.model,
            firmwareVersion = source.firmwareVersion,
            serialNumber = source.serialNumber,
            vendorSource = source.vendorSource,
            vendorId = source.vendorId,
            productId = source.productId,
            productVersion = source.productVersion,
            partition = Partition.PARTITION_A,
            attributeMap = source.attributeMap,
        )

    /**
     * Protocol and partition are not carried back; kind comes from kindFor, which needs server to
     * recover kinds that typeOf collapsed.
     */
    fun toRawDevice(device: CompanionDevice, server: ServerKind?): RawDevice =
        RawDevice(
            id = device.id,
            name = device.name,
            kind = kindFor(device.type, server),
            manufacturer = device.manufacturer,
            model = device.model,
            firmwareVersion = device.firmwareVersion,
            serialNumber = device.serialNumber,
            vendorSource = device.vendorSource,
            vendorId = device.vendorId,
            productId = device.productId,
            productVersion = device.productVersion,
            attributeMap = device.attributeMap,
        )

    private fun typeOf(kind: DeviceKind): Type =
        when (kind) {
            DeviceKind.THIRD_PARTY_TREADMILL -> Type.THIRD_PARTY_TREADMILL
            // A rower loses its identity here: for example, THIRD_PARTY_ROWER becomes UNKNOWN, and
            // converting back gives THIRD_PARTY_ROWER only when server is RowerServer.
            DeviceKind.THIRD_PARTY_ROWER -> Type.UNKNOWN
            DeviceKind.UNKNOWN -> Type.UNKNOWN
        }

    // An UNKNOWN type is resolved through the server the device was found on.
    private fun kindFor(type: Type, server: ServerKind?): DeviceKind =
        when (type) {
            Type.THIRD_PARTY_TREADMILL -> DeviceKind.THIRD_PARTY_TREADMILL
            Type.UNKNOWN ->
                when (server) {
                    // Without a server an UNKNOWN type stays UNKNOWN; any Type other than the two
                    // named falls to the else branch and also becomes UNKNOWN.
                    null -> DeviceKind.UNKNOWN
                    ServerKind.TreadServer -> DeviceKind.THIRD_PARTY_TREADMILL
                    ServerKind.RowerServer -> DeviceKind.THIRD_PARTY_ROWER
                }
            else -> DeviceKind.UNKNOWN
        }

    /**
     * Matches every Bound subtype, not only Paired, so a bound but unpaired state still yields a
     * device.
     */
    private fun deviceOf(callback: ConnectionState): CompanionDevice? =
        (callback as? ConnectionState.Bound)?.let { toCompanionDevice(it.rawDevice) }

    /**
     * A Full credential in any of these states yields null here, while snapshotFor needs exactly
     * that Full credential, so for a given state at most one of the two flows is non-null.
     */
    private fun linkedCredentialOf(callback: ConnectionState): DeviceCredential.Linked? =
        when (callback) {
            is ConnectionState.Linked -> callback.credential as? DeviceCredential.Linked
            is ConnectionState.Pinned -> callback.credential as? DeviceCredential.Linked
            is ConnectionState.Bound.Paired -> callback.credential as? DeviceCredential.Linked
            else -> null
        }

    /**
     * Paired gives DeviceSnapshot, Linked gives DeviceSnapshotLite and Pinned gives
     * DeviceSnapshotFull; all other states give null.
     */
    private fun snapshotFor(callback: ConnectionState, timestamp: Long): DeviceResponse? =
        when (callback) {
            is ConnectionState.Bound.Paired -> snapshotOf(callback, timestamp)
            is ConnectionState.Linked -> liteSnapshotOf(callback, timestamp)
            is ConnectionState.Pinned -> fullSnapshotOf(callback, timestamp)
            else -> null
        }

    private fun snapshotOf(state: ConnectionState.Bound.Paired, timestamp: Long): DeviceResponse.DeviceSnapshot? {
        // Any credential that is not Full ends the snapshot with null.
        val size = state.credential as? DeviceCredential.Full ?: return null
        val device = toCompanionDevice(state.rawDevice)
        // firstCode alone defaults to 0 when missing; every other code stays nullable, and the
        // fourth constructor argument is always 0.0f.
        val firstCode = size.firstCode?.toInt() ?: 0
        val secondCode = size.secondCode?.toInt()
        val shortA = size.shortA?.toInt()
        val byteA = size.byteA?.toInt()
        return DeviceResponse.DeviceSnapshot(
            device, timestamp, firstCode, 0.0f,
            secondCode, size.operator, shortA, size.shortB?.toInt(),
            size.thirdCode?.toInt(), size.fourthCode?.toInt(), byteA, size.byteB?.toInt(),
            size.fifthCode?.toInt(), size.sixthCode?.toInt(), size.byteC?.toInt(), size.byteD?.toInt(),
            size.byteE?.toInt(), size.seventhCode?.toInt(), size.eighthCode?.toInt(), size.detailsCode?.toInt(),
            size.ninthCode?.toInt()
        )
    }

    /**
     * Builds the same fields in the same order as snapshotOf and differs only in result type, so a
     * change to one argument list must be made in all three builders.
     */
    private fun liteSnapshotOf(state: ConnectionState.Linked, timestamp: Long): DeviceResponse.DeviceSnapshotLite? {
        val size = state.credential as? DeviceCredential.Full ?: return null
        val device = toCompanionDevice(state.rawDevice)
        val firstCode = size.firstCode?.toInt() ?: 0
        val secondCode = size.secondCode?.toInt()
        val shortA = size.shortA?.toInt()
        val byteA = size.byteA?.toInt()
        return DeviceResponse.DeviceSnapshotLite(
            device, timestamp, firstCode, 0.0f,
            secondCode, size.operator, shortA, size.shortB?.toInt(),
            size.thirdCode?.toInt(), size.fourthCode?.toInt(), byteA, size.byteB?.toInt(),
            size.fifthCode?.toInt(), size.sixthCode?.toInt(), size.byteC?.toInt(), size.byteD?.toInt(),
            size.byteE?.toInt(), size.seventhCode?.toInt(), size.eighthCode?.toInt(), size.detailsCode?.toInt(),
            size.ninthCode?.toInt()
        )
    }

    /**
     * Same construction as snapshotOf for Pinned states; it likewise returns null unless the
     * credential is Full.
     */
    private fun fullSnapshotOf(state: ConnectionState.Pinned, timestamp: Long): DeviceResponse.DeviceSnapshotFull? {
        val size = state.credential as? DeviceCredential.Full ?: return null
        val device = toCompanionDevice(state.rawDevice)
        val firstCode = size.firstCode?.toInt() ?: 0
        val secondCode = size.secondCode?.toInt()
        val shortA = size.shortA?.toInt()
        val byteA = size.byteA?.toInt()
        return DeviceResponse.DeviceSnapshotFull(
            device, timestamp, firstCode, 0.0f,
            secondCode, size.operator, shortA, size.shortB?.toInt(),
            size.thirdCode?.toInt(), size.fourthCode?.toInt(), byteA, size.byteB?.toInt(),
            size.fifthCode?.toInt(), size.sixthCode?.toInt(), size.byteC?.toInt(), size.byteD?.toInt(),
            size.byteE?.toInt(), size.seventhCode?.toInt(), size.eighthCode?.toInt(), size.detailsCode?.toInt(),
            size.ninthCode?.toInt()
        )
    }
}
