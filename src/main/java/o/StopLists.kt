package o

/**
 * Returns this [StopList] combined with a single [Stop] at the given [position].
 *
 * @param position The position of the new stop.
 */
internal fun StopList.applyStop(
    position: Float
): StopList {
    // The position becomes a Stop.Offset inside a SingleStop, which is passed to then.
    return then(SingleStop(Stop.Offset(
        position
    )))
}
