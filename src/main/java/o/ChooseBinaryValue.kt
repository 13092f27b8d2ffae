/*
 * Maps a boolean to Available only for a Freestyle device or a supported channel version,
 * otherwise Unavailable.
 */
package o

internal suspend fun chooseBinaryValue(value: Boolean,
                                       connectionDevice: ConnectionDevice,
                                       c60ChannelVersion: ChannelVersion?): BinaryState {
    val isVersionNull = (c60ChannelVersion == null)
    // A null version short-circuits before isSupported is called.
    return if (connectionDevice == ConnectionDevice.Freestyle ||
        (!isVersionNull && c60ChannelVersion!!.isSupported())
    ) {
        BinaryState.Available(value = value)
    } else {
        BinaryState.Unavailable
    }
}
