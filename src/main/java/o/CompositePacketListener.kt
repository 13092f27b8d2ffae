/*
 * Forwards packet-listener calls to two consumers, a legacy listener and a newer packet handler,
 * each gated by a flag fixed at construction. startListening, onPackets and onEnabledChanged each
 * call the legacy listener when delegateEnabled holds and the handler when handlerEnabled holds,
 * so both may receive the same calls. The handler needs a fitness discipline and a workout
 * configuration, which are read from their sources only when listening starts.
 */
package o

import com.calmevan.inclass.common.packets.dto.Packet
import kotlinx.coroutines.CoroutineScope

class CompositePacketListener @InjectConstructor constructor(
    private val legacyCache: LegacyPacketListener,
    private val packetHandler: PacketHandler,
    flags: FeatureFlagChecker,
    private val workoutConfig: WorkoutConfigurationSource,
    private val disciplineState: FitnessDisciplineSource,
    private val polarisTags: PlatformInfo,
) : PacketListener {

    private val fillEnabled: Boolean = flags.isEnabled(FeatureFlags.packetHandlerRollout)
    private val currentViewEnabled: Boolean = flags.isEnabled(FeatureFlags.freestylePacketHandler)

    private val freestyle
        get() = workoutConfig.workoutConfiguration().value == WorkoutConfiguration.Freestyle

    /**
     * This is read once at construction, so later configuration changes do not reroute calls; the
     * legacy listener is skipped only if the freestyle flag is on and the configuration was
     * Freestyle at that moment.
     */
    private val delegateEnabled = currentViewEnabled.not() || freestyle.not()

    /**
     * With only the freestyle flag on and a supported platform, a non-freestyle session feeds both
     * the handler and the legacy listener.
     */
    private val handlerEnabled = polarisTags.isPolarisTagAbsent && (fillEnabled || currentViewEnabled)

    override fun startListening(discipline: String, scope: CoroutineScope) {
        if (delegateEnabled) legacyCache.start(discipline, scope)
        if (handlerEnabled) {
            // If no discipline is set yet, this throws IllegalStateException after the legacy
            // listener has already started.
            val mode = checkNotNull(disciplineState.fitnessDiscipline.value) {
                "Starting a packet listener without a fitness discipline"
            }

            val config = checkNotNull(workoutConfig.workoutConfiguration().value) {
                "Starting a packet listener without a workout configuration"
            }

            packetHandler.start(discipline, scope, mode, config)
        }
    }

    override fun onPackets(packets: List<Packet>) {
        if (delegateEnabled) legacyCache.onPackets(packets)
        if (handlerEnabled) {
            // Packets reach the handler through its dispatcher.
            PacketHandler.dispatchPackets(
                arrayOf<Any>(packetHandler, packets),
                1990870267,
                -1990870267,
                System.identityHashCode(packetHandler)
            )
        }
    }

    override fun onEnabledChanged(isRequired: Boolean) {
        if (delegateEnabled) legacyCache.onEnabledChanged(isRequired)
        if (handlerEnabled) packetHandler.onEnabledChanged(isRequired)
    }

    private val PlatformInfo.isPolarisTagAbsent
        get() = PlatformChecks.isUnsupported(this).not()
}
