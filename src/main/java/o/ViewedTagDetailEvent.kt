package o

public class ViewedTagDetailEvent(
    tag: String,
    source: String,
    otherMemberUserId: String? = null,
) : AnalyticsEvent() {
    init {
        putProperty("Tag", tag)
        putProperty("Source", source)
        // Passed even when null, so putProperty decides how an absent ID is stored.
        putProperty("Other Member User ID", otherMemberUserId)
    }

    override val name: String
        get() = "Viewed Tag Detail"
}
