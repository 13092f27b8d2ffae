/*
 * An analytics event for scrubbing a movement video. It copies the session and video properties,
 * then adds the video length, percent completed and the scrub endpoints and distance.
 */
package app

import kotlin.math.abs
import kotlin.math.ceil

class ScrubbedVideoEvent(session: WorkoutSession, video: MovementVideo, length: Long, to: Long, from: Long, to0: Long) : AnalyticsEvent() {

	override fun getName(): String {
		return "Scrubbed Movement Video"
	}

	init {
		putAllProperties(session.sessionProperties())
		putAllProperties(video.videoProperties())
		putProperty("Movement Video Length", length);
		// The percentage is rounded up, so 41.2 becomes 42.
		putProperty("% Movement Video Completed", ceil(Percentages.percentOf(to, length)).toInt());
		putProperty("From Seconds", from);
		putProperty("To Seconds", to0);
		// abs keeps the distance positive when the scrub goes backward.
		putProperty("Total Scrub Time", abs(to0 - from));
	}

	companion object
}
