package o

/**
 * A [Drainable] that hands a [BundleToString.Task] for the default converter to an [UnconfinedQueue].
 */
class QueueDrainer @InjectConstructor constructor(private val queue: UnconfinedQueue) :
    Drainable {
    
    override fun drain() {
        val zero = 2 % 2
        // Each call schedules a new task wrapping the default converter, so the queue gets one
        // task per drain.
        queue.scheduleTask(BundleToString.Task(Converters.DefaultConverter))
        val next = stateB + 91
        stateA = next % 128
        val parity = next % 2
    }

// Bookkeeping counters; nothing branches on them here.
companion object{private var stateA:Int = 1 ;private var stateB:Int = 0 }}
