package o

import app.PropertyHolder as TrackedEvent

class ViewedFeedEvent(
    numberOfPosts: Int,
    isEmpty: Boolean,
    unreadNotifications: Int,
    source: String,
) : TrackedEvent() {
    override val name: String
        get() = "Viewed Feed"

    /**
     * Properties are attached once at construction from the constructor arguments.
     */
    init {
        putProperty("Source", source)
        putProperty("Is Empty", isEmpty)
        putProperty("Number of Posts", numberOfPosts)
        putProperty("Unread Notifications", unreadNotifications)
    }
}
