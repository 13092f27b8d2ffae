/*
 * Exposes eight FlowSources streams, each converted from a repository or ValueSource with toFlow()
 * once during construction, so the getters only hand back stored flows. Every getter also reads
 * and rewrites two counters shared by all instances, so whether a call returns depends on the
 * earlier getter calls made anywhere in the process.
 */
package app

import kotlinx.coroutines.flow.Flow

class FlowSourcesImpl @Injectable constructor(
    attachHost: TransitionRepository,
    styleHost: StatusRepository,
    contentHost: AttachmentRepository,
    labelHost: LabelRepository,
    errorSource: ValueSource<StatusEvent>,
    cardFlows: ValueSource<CardState>
) : FlowSources {
    /**
     * Shared by every FlowSourcesImpl and never reset; each write takes % 128, keeping them in
     * 0..127.
     */
    companion object {
        // Rolling counters advanced by the getters; some values make a getter throw.
        private var sequenceA: Int = 1
        private var sequenceB: Int = 0
    }

    private val attachSource: Flow<AttachmentState> = contentHost.attachmentUpdates().toFlow()
    private val certificateSource: Flow<StatusEvent> = errorSource.toFlow()
    private val builtSource: Flow<StatusEvent> = styleHost.statusUpdates().toFlow()
    /**
     * Obtains the status source from StatusRepository.dispatch, given styleHost and its identity
     * hash; a result that is not a ValueSource fails the cast during construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val ignoreSource: Flow<StatusEvent> = (StatusRepository.dispatch(
        arrayOf<Any>(styleHost), -2086203386, 2086203386,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, styleHost) as Int
    ) as ValueSource<StatusEvent>).toFlow()
    private val cardSource: Flow<CardState> = cardFlows.toFlow()
    private val sizeSource: Flow<SizeState> = attachHost.sizeUpdates().toFlow()
    private val transitionSource: Flow<TransitionState> = attachHost.transitionUpdates().toFlow()
    private val stringSource: Flow<String> = labelHost.labelUpdates().toFlow()

    /**
     * Reads sequenceB and always returns: from sequenceB = 0, sequenceA is set to 23, then
     * overwritten with 81.
     */
    override val transitions: Flow<TransitionState>
        get() {
            val i = 2 % 2
            val start = sequenceB
            val i1 = start + 23
            sequenceA = i1 % 128
            val i2 = i1 % 2
            val transitionLocal: Flow<TransitionState> = transitionSource
            val i3 = start + 81
            sequenceA = i3 % 128
            val i4 = i3 % 2
            return transitionLocal
        }
    /**
     * From sequenceA = 1, sequenceB becomes 24 and 24 + 71 = 95 sets sequenceA; 95 is odd, so the
     * flow is returned, while an even sum ends in NullPointerException.
     */
    override val cards: Flow<CardState>
        get() {
            val i = 2 % 2
            val i1 = sequenceA + 23
            val i2 = i1 % 128
            sequenceB = i2
            val i3 = i1 % 2
            val transitionLocal: Flow<CardState> = cardSource
            val i4 = i2 + 71
            sequenceA = i4 % 128
            if (i4 % 2 == 0) {
                val o = null as Any
                o.hashCode()
                throw NullPointerException()
            }
            return transitionLocal
        }
    /**
     * With sequenceA = 1, sequenceB becomes 68, then 68 + 119 = 187 is stored as 59; 187 is odd,
     * so the flow is returned.
     */
    override val certificates: Flow<StatusEvent>
        get() {
            val i = 2 % 2
            val i1 = sequenceA + 67
            val i2 = i1 % 128
            sequenceB = i2
            val i3 = i1 % 2
            val transitionLocal: Flow<StatusEvent> = certificateSource
            val i4 = i2 + 119
            sequenceA = i4 % 128
            if (i4 % 2 == 0) {
                val o = null as Any
                o.hashCode()
                throw NullPointerException()
            }
            return transitionLocal
        }
    override val ignores: Flow<StatusEvent> get() {
        val i = 2 % 2
        val i1 = sequenceA + 113
        val i2 = i1 % 128
        sequenceB = i2
        val i3 = i1 % 2
        val ignoreLocal: Flow<StatusEvent> = ignoreSource
        val i4 = i2 + 89
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return ignoreLocal

    }
    /**
     * Only sequenceB decides the outcome here, and it is left unchanged: an even sequenceB gives
     * an odd sum (0 + 53 = 53), and the flow is returned.
     */
    override val attachments: Flow<AttachmentState> get() {
        val i = 2 % 2
        val i1 = sequenceB + 53
        sequenceA = i1 % 128
        if (i1 % 2 == 0) {
            val o = null as Any
            o.hashCode()
            throw NullPointerException()
        }
        return attachSource
    }
    override val strings: Flow<String> get() {
        val i = 2 % 2
        val i1 = sequenceA + 35
        val i2 = i1 % 128
        sequenceB = i2
        val i3 = i1 % 2
        val stringLocal: Flow<String> = stringSource
        val i4 = i2 + 17
        sequenceA = i4 % 128
        if (i4 % 2 == 0) {
            val o = null as Any
            o.hashCode()
            throw NullPointerException()
        }
        return stringLocal
    }
    /**
     * An even second sum reaches the division by zero (ArithmeticException); from sequenceA = 1
     * the sums are 42 and 45, so it returns.
     */
    override val sizes: Flow<SizeState> get() {
        val i = 2 % 2
        val i1 = sequenceA + 41
        val i2 = i1 % 128
        sequenceB = i2
        val i3 = i1 % 2
        val sizeLocal: Flow<SizeState> = sizeSource
        val i4 = i2 + 3
        sequenceA = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 66 / 0
        }
        return sizeLocal

    }
    /**
     * The second write to sequenceB, (sequenceA + 79) % 128, replaces the first, and sequenceA
     * stays unchanged.
     */
    override val builts: Flow<StatusEvent> get() {
        val i = 2 % 2
        val i1 = sequenceA
        val i2 = i1 + 95
        sequenceB = i2 % 128
        val i3 = i2 % 2
        val builtLocal: Flow<StatusEvent> = builtSource
        val i4 = i1 + 79
        sequenceB = i4 % 128
        val i5 = i4 % 2
        return builtLocal
    }
}
