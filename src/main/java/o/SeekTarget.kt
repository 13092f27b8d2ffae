/*
 * A seek position that is either unspecified or a Long value given as Millis, Seconds or Frames.
 */
package o

internal sealed class SeekTarget {
    object Unspecified : SeekTarget()

    class Millis(val value: Long) : SeekTarget()

    class Seconds(val value: Long) : SeekTarget()

    class Frames(val value: Long) : SeekTarget()
}
