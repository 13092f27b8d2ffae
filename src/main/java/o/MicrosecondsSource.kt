/*
 * Declares a media sample source whose samples sit in a map keyed by time. Implementations take
 * timer-driven updates, wrap and attach to a player, seek, report their current position and
 * release their resources.
 */
package o

interface MicrosecondsSource {
  val samplesByTime: Map<Long, Sample>

  fun tryUpdate(
    timer: MediaTimer,
    timestampStart: Long,
    timestampEnd: Long,
    isKeyFrame: Boolean,
    body: SampleData,
    needsInjection: Boolean
  ): Boolean
  fun update(
    timer: MediaTimer,
    samplesCount: Long,
    bodyFormat: SampleData,
    externallyOwnedRawSampleBuffer: Boolean
  )
  fun wrap(player: Player): Player
  fun seekTo(seekPosTimeUs: Long)
  fun currentMicros(): Long
  fun setHost(player: Player)

  fun release()

  companion object
}
