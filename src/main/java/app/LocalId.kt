/*
 * Wraps item details, item counts and scheduled-class selections in event objects and hands each
 * one to the injected EventTracker. No state is kept between calls.
 */
package app

class LocalId @InjectConstructor constructor(private val eventTracker: EventTracker) {

    fun trackDetails(origin: String, itemId: String, itemName: String, itemType: String) {
        // The argument order differs from this method's parameters: origin is passed third, after
        // the item name.
        eventTracker.trackEvent(ItemDetailsEvent(itemId, itemName, origin, itemType))
    }

    fun trackCount(count: Int) {
        eventTracker.trackEvent(ItemCountEvent(count))
    }

    fun trackScheduledClass(scheduledClass: ScheduledClassInfo, source: String) {
        val tracker = eventTracker
        val classId = scheduledClass.getClassId()
        val classTitle = scheduledClass.getClassTitle()
        val classCategory = scheduledClass.getClassCategory()
        tracker.trackEvent(ScheduledClassEvent(classId, classTitle, classCategory, source))
    }
}
