/*
 * Analytics event for tapping modify stack, recording the class count, computed stack length and a
 * fixed source.
 */
package app

class TappedModifyStackEvent(list: List<StackedClass>) : AnalyticsEvent() {

    init {
        putProperty("Number Of Classes In Stack", list.size)
        putProperty("Stack Length", StackUtils.getStackLength(list))
        putProperty("Source", "Stack Modal")
    }

    override fun getName() = "Tapped Modify Stack"
}
