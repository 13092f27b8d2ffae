package o

/**
 * One row of the RaltabexPacket table (CallistoDatabase_Impl's schema): a workout summary's
 * readings at one second offset. Constructor order is the table's column order, which
 * RaltabexPacketDao's reads pass in; nullable readings are stored as SQL NULL.
 */
data class RaltabexPacket(
    val id: Long = 0,
    val workoutSummaryId: Long,
    val synced: Boolean = false,
    val secondsOffsetFromStart: Int,
    val calories: Double? = null,
    val heartRate: Double? = null,
    val elevation: Double? = null,
    val altitude: Double? = null,
    val speed: Double? = null,
    val distance: Double? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracy: Float? = null,
    val averageSpeed: Double? = null,
    val maxSpeed: Double? = null,
    val averageHeartRate: Double? = null,
    val maxHeartRate: Double? = null,
    val hrTotalPoints: Float? = null,
    val hrZ1Time: Int? = null,
    val hrZ2Time: Int? = null,
    val hrZ3Time: Int? = null,
    val hrZ4Time: Int? = null,
    val hrZ5Time: Int? = null,
    val hrCurrentZone: Int? = null,
    val subsegmentId: String? = null,
    val cadence: Int? = null,
    val averageCadence: Double? = null,
    val maxCadence: Int? = null,
    val incline: Double? = null,
    val averageIncline: Double? = null,
    val maxIncline: Double? = null,
    val totalWork: Double? = null,
    val power: Double? = null,
    val averagePower: Double? = null,
    val maxPower: Double? = null,
    val networkConnectionDurationInSeconds: Int? = null,
    val gpsConnectionDurationInSeconds: Int? = null,
) {
    companion object {
        /**
         * The accessor RaltabexPacketDao binds seven columns through: args[0] is the packet, and
         * key + salt picks the field (the DAO's bind positions 4, 10, 31, 34, 27, 17 and 33).
         * The identity-hash seed selects nothing.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, salt: Int, seed: Int): Any? {
            val packet = args[0] as RaltabexPacket
            return when (key + salt) {
                0 -> packet.secondsOffsetFromStart
                1 -> packet.distance
                2 -> packet.maxIncline
                3 -> packet.averagePower
                4 -> packet.averageCadence
                5 -> packet.maxHeartRate
                6 -> packet.power
                else -> throw IllegalArgumentException()
            }
        }
    }
}
