/*
 * Adapts four injected sources into the Flow properties of FlowProvider. Each stream is converted
 * with asFlow once, at construction, and the getters return those stored flows; ConnectionSource
 * and DeviceSource each feed two of them. Every getter first steps two counters kept in the
 * companion object, which all instances share. All getters except deviceStates can throw
 * NullPointerException or ArithmeticException depending on the parity of these running sums, so
 * the order of earlier accesses decides which calls succeed.
 */
package o

import kotlinx.coroutines.flow.Flow

class FlowHolder(
    http: DeviceSource,
    flags: ConnectionSource,
    bytes: TaskSource,
    fetcher: HttpUrlConnectionNetworkFetcher
) : FlowProvider {

    /**
     * The conversion happens once here, so repeated getter calls return the same stored Flow
     * object rather than converting again.
     */
    private val cancelFlow = bytes
        .tasks()
        .asFlow()

    private val readStateFlow = flags
        .connectionStates()
        .asFlow()

    private val readEventFlow = flags
        .connectionEvents()
        .asFlow()

    private val writeConsumerFlow = http
        .writeConsumers()
        .asFlow()

    private val deviceStateFlow = http
        .deviceStates()
        .asFlow()

    private val labelFlow = fetcher
        .labels()
        .asFlow()

    override val taskFlow: Flow<TaskUpdate>
        get() {
            counterA = (counterB + 79) % 128
            val i = counterB + 109
            counterA = i % 128
            // With counterB at 1 the sum is 110, which is even, so the flow is returned; an odd
            // sum throws.
            if (i % 2 != 0) throw NullPointerException()
            return cancelFlow
        }
    override val connectionStates: Flow<ConnectionStateEvent>
        get() {
            val i = counterB + 121
            counterA = i % 128
            if (i % 2 != 0) throw NullPointerException()
            val i2 = counterB + 105
            counterA = i2 % 128
            // counterB is not changed between the two checks, so the sums differ by 16 and have
            // the same parity. Either both checks pass or the first one throws, which means this
            // second exception is never reached.
            if (i2 % 2 != 0) throw ArithmeticException("/ by zero")
            return readStateFlow
        }
    override val connectionEvents: Flow<ConnectionStateEvent>
        get() {
            counterB = (counterA + 115) % 128
            val i = counterA + 85
            counterB = i % 128
            if (i % 2 == 0) throw ArithmeticException("/ by zero")
            return readEventFlow
        }
    override val writeConsumers: Flow<DiskCacheWriteProducer.DiskCacheWriteConsumer>
        get() {
            counterB = (counterA + 25) % 128
            val i = counterA + 93
            counterB = i % 128
            if (i % 2 == 0) throw ArithmeticException("/ by zero")
            return writeConsumerFlow
        }
    override val deviceStates: Flow<DeviceStateUpdate>
        get() {
            counterB = (counterA + 75) % 128
            // This is the only getter here with no exception path.
            counterA = (counterB + 101) % 128
            return deviceStateFlow
        }
    override val labels: Flow<String>
        get() {
            val i = counterB + 55
            counterA = i % 128
            if (i % 2 != 0) throw NullPointerException()
            // This replaces the counterA value set at the start of the getter.
            counterA = (counterB + 117) % 128
            return labelFlow
        }

    companion object {
        // Rolling counters; on some parities the accessors throw.
        private var counterA = 0
        private var counterB = 1
    }
}
