package o

/**
 * Turns an incoming [ChannelSelection] into changes, collects targets for them and dispatches them.
 *
 * @param decidePlacementMethod provides the root node and collects the targets of a change
 */
class NotificationChannelSyncer constructor(private val decidePlacementMethod: InputOwner) {

    private var running = false
    private val extra = TargetTracker(decidePlacementMethod.rootNode())
    private val logger = ChangeProducer()
    /**
     * Reused scratch list for collected targets; emptied after each change hands them to the
     * tracker.
     */
    private val connection = HitList()

    /**
     * Produces the changes for [channels], collects their targets and dispatches them.
     *
     * @param channels the incoming event
     * @param groups passed on to the change producer
     * @param isTv  passed on to the dispatch
     * @return the packed result of the dispatch
     */
    fun sync(channels: ChannelSelection, groups: ChannelGroups, isTv: Boolean): Int {
        // no work to do while an event is already being processed
        if (running) return DispatchResult.pack(false, false)

        running = true

        return try {
            val decision = logger.produce(channels, groups)

            val deletedGroups = decision.changes()
            val deleteLatest = deletedGroups.values.any { it.isDown() || it.wasDown() }

            deletedGroups.values.forEach {
                // while any change is or was down, only changes passing isPressStart collect targets
                if (deleteLatest && !it.isPressStart()) return@forEach
                val channelName = InputKind.matches(
                    it.instHeader,
                    InputKind.Defaults.primary()
                )
                decidePlacementMethod.collectTargets(it.position(), connection, channelName)
                if (!connection.isEmpty()) {
                    extra.addTargets(
                        it.id(),
                        connection
                    )
                    // Clearing here keeps one change's targets from being added under the next
                    // change's id.
                    connection.clear()
                }
            }

            // Pruning runs once every change has added its targets, and before dispatch.
            extra.prune()

            val activityHost = extra.dispatch(
                decision,
                isTv
            )

            // a suppressed event never reports consumed changes
            if (decision.isSuppressed()) {
                DispatchResult.pack(activityHost, false)
            } else {
                val cannedCopy = decision.changes().values.any { it.hasMoved() && it.isConsumed() }
                DispatchResult.pack(activityHost, cannedCopy)
            }
        } finally {
            // Reset in finally so an exception while producing or dispatching does not leave every
            // later sync returning early.
            running = false
        }
    }

    /**
     * clears the producer and the tracked targets unless an event is being processed
     */
    fun reset() {
        // Skipped during sync so producer and target state are not cleared mid-dispatch.
        if (!running) {
            logger.clear()
            extra.clearTargets()
        }
    }
}
