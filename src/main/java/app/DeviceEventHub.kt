/*
 * Routes device events through subject fields. The emit methods push selections, encoded status
 * updates, profile flags, writes and write results in, while consumerChanges and
 * writeResultChanges hand the selection and write-result streams out through distinctUntilChanged.
 * Selections and write results are type-checked before they reach their subject, and a rejected
 * value is logged and thrown as IllegalArgumentException instead. One shared hub comes from
 * lazyInstance, which resolves to the object built in Holder.
 */
package app

import com.calmevan.common.dto.Type
import timber.log.Timber

class DeviceEventHub {
    private val consumer = StateSubject.create<DeviceUpdate.Selection>()
    private val encodedConsumer = EventSubject.create<StatusEvent.Update>()
    private val flagsSubject = EventSubject.create<ProfileState.ProfileFlags>()
    private val writeSubject = EventSubject.create<DeviceUpdate>()
    private val resultSubject = StateSubject.create<DeviceUpdate.WriteResult>()

    companion object {

        // Resolves to Holder's single hub, so every caller of lazyInstance shares the same
        // subjects, while a hub made with the constructor gets its own.
        @JvmField
        val lazyInstance: Lazy<DeviceEventHub> = lazy {
            Holder.instance()
        }
    }

    fun consumerChanges(): EventStream<DeviceUpdate.Selection> {
        return consumer.distinctUntilChanged()
    }

    fun writeResultChanges(): EventStream<DeviceUpdate.WriteResult> {
        return resultSubject.distinctUntilChanged()
    }

    // Only heart rate monitors may be emitted here.
    fun emitConsumer(consumer: DeviceUpdate.Selection) {
        return if (!(consumer.device().getType() == Type.HEARTRATEMONITOR)) {
            Timber.Forest.e("Invalid type " + consumer.device().getType() + " is trying to be emitted")
            throw IllegalArgumentException()
        } else {
            this.consumer.onNext(consumer)
        }
    }

    fun emitEncoded(event: StatusEvent.Update) {
        return encodedConsumer.onNext(event)
    }

    fun emitFlags(flags: ProfileState.ProfileFlags) {
        return flagsSubject.onNext(flags)
    }

    fun emitWrite(write: DeviceUpdate) {
        return writeSubject.onNext(write)
    }

    fun emitWriteResult(result: DeviceUpdate.WriteResult) {
        // Unlike emitConsumer, which accepts only one type, this delegates the check to
        // DeviceTypes.isSupported.
        return if (!DeviceTypes.isSupported(result.device())) {
            Timber.Forest.e("Invalid type " + result.device().getType() + " is trying to be emitted")
            throw IllegalArgumentException()
        } else {
            resultSubject.onNext(result)
        }
    }

    internal object Holder {
        private val instance = DeviceEventHub()

        fun instance() = instance
    }
}
