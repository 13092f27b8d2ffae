/*
 * Works out the second-based timing of a session from its SessionTiming and an UploadOutcome, and
 * classifies the current moment into an UploadPhase. A Failed outcome's time becomes a reference
 * point: the start offset is measured from it to the session start, and elapsed time from it to
 * now. The override fields in SessionTiming take precedence over these derived values. phaseFor
 * joins elapsedTime, startOffset and scheduledEnd, then passes the results to phase.
 */
package app

import org.joda.time.DateTime
import org.joda.time.Seconds
import o.UploadState as UploadPhase

class TimeRangeCalculator @Injectable constructor() {
    fun startOffset(activityPrivacy: PrivacySettingsFactory.SessionTiming, uploadOutcome: UploadOutcome): Seconds {
        var pausedSeconds: Seconds
        // An explicit pausedSeconds wins over any derived offset.
        if (activityPrivacy.pausedSeconds != null) return activityPrivacy.pausedSeconds
        var time: DateTime? = null
        val uploadStatus: UploadOutcome? = uploadOutcome
        if (uploadStatus is UploadOutcome.Failed) {
            time = uploadStatus.time
        }
        if (time != null) {
            // Seconds from the failure time to the session start, e.g. failure at 10:00:00 and
            // start at 10:00:30 give 30; negative if the start came first.
            pausedSeconds = Seconds.secondsBetween(time, activityPrivacy.startTime)
        } else pausedSeconds = Seconds.ZERO

        return pausedSeconds
    }

    fun scheduledEnd(activityPrivacy: PrivacySettingsFactory.SessionTiming, uploadOutcome: UploadOutcome): Seconds {
        // An explicit elapsed value replaces the computed end entirely.
        if (activityPrivacy.elapsed != null) {
            return activityPrivacy.elapsed
        }
        // Offset plus duration, e.g. offset 30 and duration 600 give 630.
        return startOffset(activityPrivacy, uploadOutcome).plus(activityPrivacy.duration)
    }

    fun elapsedTime(elapsedSeconds: Int, uploadOutcome: UploadOutcome): Seconds {
        var latestPrivacySettingEndTime: DateTime? = null
        // For a Failed outcome the elapsedSeconds argument is ignored; the result is the time
        // since the failure, or zero when it carries no time.
        if (uploadOutcome is UploadOutcome.Failed) {
            latestPrivacySettingEndTime = uploadOutcome.time
            if (latestPrivacySettingEndTime != null) {
                val secondsBetween = Seconds.secondsBetween(latestPrivacySettingEndTime, DateTime.now())
                if (secondsBetween != null) {
                    return secondsBetween
                } else return Seconds.ZERO
            } else return Seconds.ZERO
        }
        return Seconds.seconds(elapsedSeconds)
    }

    private fun secondsSince(time: DateTime): Seconds {
        return Seconds.secondsBetween(time, DateTime.now())
    }

    fun elapsedIfCancelled(activityPrivacy: PrivacySettingsFactory.SessionTiming, uploadOutcome: UploadOutcome): Seconds? {
        // Returns null for any outcome other than Cancelled.
        if (uploadOutcome !is UploadOutcome.Cancelled) return null else return secondsSince(activityPrivacy.startTime)
    }

    fun elapsedAfterStart(elapsedSeconds: Int, uploadOutcome: UploadOutcome, activityPrivacy: PrivacySettingsFactory.SessionTiming): Seconds {
        // Elapsed time relative to the start offset, e.g. elapsed 100 minus offset 30 gives 70.
        return elapsedTime(elapsedSeconds, uploadOutcome).minus(startOffset(activityPrivacy, uploadOutcome))
    }

    /**
     * Checks run in order, so elapsed time below the start is PRE_START even when the scheduled
     * end is not after the start. Example with start 30, end 630, bound 700: 10 is PRE_START, 300
     * STARTED, 650 COMPLETED, 700 VIDEO_END.
     */
    fun phase(elapsedInSeconds: Seconds, value: Seconds, scheduledVideoTime: Seconds, upperBound: Seconds?= null): UploadPhase {
        if (elapsedInSeconds < value) {
            return UploadPhase.PRE_START
        } else if(elapsedInSeconds >= scheduledVideoTime) {
            // With no bound, VIDEO_END needs elapsed time to reach Seconds.MAX_VALUE.
            val conditionalUpperBound = upperBound ?: Seconds.MAX_VALUE
            if (elapsedInSeconds >= conditionalUpperBound) {
                return UploadPhase.VIDEO_END
            }
            return UploadPhase.COMPLETED
        }
        return UploadPhase.STARTED
    }

    fun phaseFor(activityPrivacy: PrivacySettingsFactory.SessionTiming, elapsedSeconds: Int, uploadOutcome: UploadOutcome, useElapsedTime: Boolean): UploadPhase {
        // elapsed seconds
        val elapsed = elapsedTime(elapsedSeconds, uploadOutcome)

        // start offset
        val start = startOffset(activityPrivacy, uploadOutcome)

        // With useElapsedTime, an offset of 30 and an end of 630 give a threshold of 600, so
        // elapsed 610 is COMPLETED instead of STARTED; elapsed itself is not shifted.
        val scheduledVideoTime= if (useElapsedTime) {
            // subtract the start offset from the scheduled end
            scheduledEnd(activityPrivacy, uploadOutcome).minus(start)
        } else {
            scheduledEnd(activityPrivacy, uploadOutcome)
        }

        return phase(elapsed, start, scheduledVideoTime, activityPrivacy.limit)
    }

    fun shiftedStartOffset(extraSeconds: Seconds, activityPrivacy: PrivacySettingsFactory.SessionTiming, uploadOutcome: UploadOutcome): Int {
        val elapsedSecondsSinceStart= startOffset(activityPrivacy, uploadOutcome)

        // Adds plain ints, e.g. offset 30 and extra 15 give 45.
        return elapsedSecondsSinceStart.seconds + extraSeconds.seconds
    }

    fun plusOrMax(retryInterval: Int, completionBuffer: Seconds?): Int {
        val values= when (completionBuffer) {
            // A missing buffer yields Int.MAX_VALUE; otherwise the sum, e.g. 60 and 15 give 75.
            null -> Int.MAX_VALUE
            else -> retryInterval + completionBuffer.seconds
        }
        return values

    }
}
