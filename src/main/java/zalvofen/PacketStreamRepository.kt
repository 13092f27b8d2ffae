package zalvofen

/** Packet batches are posted through the workout packet API (postPackets(workoutId, payload)). */
typealias PacketStreamRepository = app.WorkoutPacketApi
