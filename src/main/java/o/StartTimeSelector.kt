/*
 * Key function for sorting scheduled classes by start time. invoke delegates to select, which
 * reads startTime and returns it unchanged as a nullable Comparable, so compareBy in
 * EarliestScheduledClassesSelector can order classes by it before falling back to the id.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal object StartTimeSelector : (ScheduledClassDomainModel) -> Comparable<*>? {
    private var branchCounter = 0
    private var branchState = 1

    init {
        val i = branchCounter + 37
        branchState = i % 128
        val i1 = i % 2
    }

    fun select(model: ScheduledClassDomainModel): Comparable<*>? {
        val i = 2 % 2
        val i1 = branchCounter + 7
        branchState = i1 % 128
        val startTime: Comparable<*>?
        if (i1 % 2 == 0) {
            startTime = model.startTime
            val i2 = 84 / 0
        } else {
            // No conversion is applied, so the order is the natural order of the startTime type,
            // and a null start time sorts first.
            startTime = model.startTime
        }
        val i2 = branchCounter + 69
        branchState = i2 % 128
        val i3 = i2 % 2
        return startTime
    }

    override fun invoke(model: ScheduledClassDomainModel): Comparable<*>? {
        val i = 2 % 2
        val i1 = branchCounter + 45
        branchState = i1 % 128
        val i2 = i1 % 2
        val comparable = select(model)
        val i3 = branchState + 57
        branchCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return comparable
    }
}
