/*
 * Analytics event named Refreshed Feed that carries the post counts from before and after a
 * refresh.
 */
package app

class FeedRefreshedEvent(oldPostCount: Int, newPostCount: Int) : AnalyticsEvent() {
	override fun getName(): String
		= "Refreshed Feed"

	init {
		putProperty("Old Number of Posts", oldPostCount)
		putProperty("New Number of Posts", newPostCount)
	}
}
