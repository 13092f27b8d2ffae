/*
 * Converts between FtmsServerType and DeviceType in both directions: the rower and treadmill
 * servers map to the matching third-party device types, and the reverse direction accepts only
 * those two.
 */
package app

fun FtmsServerType.toPayload(): DeviceType {
    return when (this) {
        FtmsServerType.RowerServer -> {
            DeviceType.THIRD_PARTY_ROWER
        }
        FtmsServerType.TreadServer -> {
            DeviceType.THIRD_PARTY_TREADMILL
        }
    }
}

fun DeviceType.toServerType(): FtmsServerType {
    when (this) {
        DeviceType.THIRD_PARTY_ROWER -> {
            return FtmsServerType.RowerServer
        }

        DeviceType.THIRD_PARTY_TREADMILL -> {
            return FtmsServerType.TreadServer
        }

        else -> {
            // Any other DeviceType ends up here and raises IllegalArgumentException.
            val errorMsg = StringBuilder().append("Cannot coerce this Type to a valid FtmsServerType: $this").toString()
            throw IllegalArgumentException(errorMsg)
        }
    }
}
