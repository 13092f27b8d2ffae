package o

import com.raltabex.dto.User

// Resolves the user and shows its heart rate zones; any failure emits Event.Failed.
internal class LoadHeartRateZonesLambda(
    private val data: HeartRateZonesModel,
    private val user: User,
) {
    suspend operator fun invoke() {
        // Any exception thrown here, from an emit too, leads to Failed.
        runCatching {
            // Loaded is emitted when resolve returns a user; a null result emits Failed through
            // the elvis.
            HeartRateZonesModel.ordering(data).resolve(user)?.also {
                val size = HeartRateZonesModel.iconSizer(data).sizeFor(it.getHeartRateZones())
                val wire = HeartRateZonesModel.wireType(data)
                WireLogger.log(arrayOf(wire, size), 1858668537, -1858668533, System.identityHashCode(wire))
                HeartRateZonesModel.events(data).tryEmit(HeartRateZonesModel.Event.Loaded)
            } ?: HeartRateZonesModel.events(data).tryEmit(HeartRateZonesModel.Event.Failed)
        }.onFailure {
            HeartRateZonesModel.events(data).tryEmit(HeartRateZonesModel.Event.Failed)
        }
    }
}
