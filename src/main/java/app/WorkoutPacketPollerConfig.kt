/*
 * Supplies packet-poller settings for a workout: the id comes from WorkoutState and throws when
 * unset, fetched packets pass through with a null second field, the rate is fixed, and polling
 * reports disabled.
 */
package app

import com.calmevan.inclass.common.packets.dto.PacketPollerResult

class WorkoutPacketPollerConfig @InjectConstructor constructor(private val source: WorkoutState) :
    PacketPollerConfig {

    override fun getWorkoutId(): String = source.getWorkoutIdState().value
        ?: throw IllegalStateException("No Workout Id set!")

    override fun toPollerResult(fetched: PacketFetchResult): PacketPollerResult {
        return PacketPollerResult(fetched.getPackets(), null)
    }

    override suspend fun fetchRate(): Double {
        return 4.8
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
