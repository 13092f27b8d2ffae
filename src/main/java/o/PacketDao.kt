package o

/**
 * The RaltabexPacket table's data access, implemented by RaltabexPacketDao (one member per method
 * it overrides); CallistoDatabase.raltabexPacketDao() hands it out.
 */
interface PacketDao {
    suspend fun insertAll(packets: List<RaltabexPacket>)

    suspend fun getByWorkoutSummaryId(workoutSummaryId: Long): List<RaltabexPacket>

    suspend fun getLatestByWorkoutSummaryId(workoutSummaryId: Long): RaltabexPacket?
}
