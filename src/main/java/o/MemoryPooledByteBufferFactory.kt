/*
 * Turns companion-device outcomes into analytics events and sends each one to the injected
 * tracker. Most methods wrap the given device in CompanionDeviceProperties and post one event. A
 * few choose between event types, or post nothing, depending on their inputs. The class keeps no
 * state besides the tracker, so its methods can be called in any order.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import shared.AnalyticsTracker as SimpleModule
import javax.inject.Inject

class MemoryPooledByteBufferFactory
@Inject
constructor(
    private val module: SimpleModule
) {
    fun trackMemcpy(
        sourceRef: DeviceSource.INotificationSideChannel?,
        destRef: CompanionDevice,
        isSuccess: Boolean,
        reason: TrackingReason.Type,
        bytesRead: Int
    ) {
        // A null sourceRef, or a source with no consumer, leaves consumer null so the fallback
        // below applies; sourceRef itself still goes into the event as given, null included.
        val consumer = sourceRef?.consumer()

        // The source's own device, when it has one, is reported instead of destRef
        val metaEntry = consumer?.companionDevice() ?: destRef

        module.trackEvent(
            NativeMemcpy(
                CompanionDeviceProperties(metaEntry),
                sourceRef,
                isSuccess,
                reason,
                bytesRead,
            )
        )
    }

    fun trackCopyToByteArray(entry: CompanionDevice, isSuccess: Boolean) {
        module.trackEvent(
            NativeCopyToByteArray(
                CompanionDeviceProperties(entry),
                isSuccess,
            )
        )
    }

    fun trackRealloc(isSuccess: Boolean, entry: CompanionDevice, sourceId: String, newId: String?) {
        // Success reports the rename with both ids, and newId may be null; failure posts the
        // nested error event, which carries only the device properties and drops both ids.
        if (isSuccess) {
            module.trackEvent(
                DeviceRenamedEvent(
                    CompanionDeviceProperties(entry),
                    sourceId,
                    newId,
                )
            )
        } else {
            module.trackEvent(
                MemoryPooledByteBufferOutputStream.InvalidStreamException(CompanionDeviceProperties(entry))
            )
        }
    }

    fun trackMemoryPooledByteBuffer(entry: CompanionDevice) {
        module.trackEvent(
            MemoryPooledByteBuffer(
                CompanionDeviceProperties(
                    entry,
                )
            )
        )
    }

    fun trackFree(entry: DeviceState) {
        // Started, Finished and the INotificationSideChannel connection are posted as a raw
        // DeviceStateEvent, WithDevice posts only its device, and any other state posts nothing.
        // This check runs first, so a state matching both checks would be reported only as
        // DeviceStateEvent.
        val notify =
            (entry is DeviceState.Simple.Started || entry is DeviceState.Simple.Finished ||
                entry is DeviceConnection.INotificationSideChannel)
        if (notify) {
            module.trackEvent(
                DeviceStateEvent(entry)
            )
        } else if (entry is DeviceConnection.WithDevice) {
            module.trackEvent(
                ConnectedDeviceEvent(CompanionDeviceProperties(entry.device()))
            )
        }
    }

    fun trackDecrement() {
        module.trackEvent(
            OptionEvent(Option.MORE)
        )
    }

    fun trackAllocate(entry: CompanionDevice, status: UpdateStatus) {
        module.trackEvent(
            UpdateStatusEvent(CompanionDeviceProperties(entry), status.statusText())
        )
    }

    fun trackNativeMemoryChunk(entry: CompanionDevice, status: UpdateStatus) {
        // UNKNOWN is dropped here, so the "Unknown" label never reaches NativeMemoryChunk,
        // although trackAllocate still posts it.
        if (status == UpdateStatus.UNKNOWN) {
            return
        }

        module.trackEvent(
            NativeMemoryChunk(CompanionDeviceProperties(entry), status.statusText())
        )
    }

    fun trackOutputStream(entry: CompanionDevice) {
        module.trackEvent(
            MemoryPooledByteBufferOutputStream(CompanionDeviceProperties(entry))
        )
    }

    // The when has no else branch, so it must cover every status, and adding a status means adding
    // a label here.
    private fun UpdateStatus.statusText() = when (this) {
        UpdateStatus.UP_TO_DATE -> "Up To Date"
        UpdateStatus.UPDATE_SENT -> "Update Sent"
        UpdateStatus.UPDATE_IN_PROGRESS -> "Update In Progress"
        UpdateStatus.UPDATED_FAILED -> "Update Failed"
        UpdateStatus.UNKNOWN -> "Unknown"
    }

}
